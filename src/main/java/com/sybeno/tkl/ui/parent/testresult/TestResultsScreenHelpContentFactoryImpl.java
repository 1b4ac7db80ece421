/*
 * Creates the help panel for the results screen. The caller supplies the sample image name and the
 * close listener for each panel. The resource provider, tile factory, label factory and bar-width
 * provider are shared across panels. The bar width goes over as the provider itself, not as a
 * value read from it. The panel can build its example tiles through the same TermTestResultFactory
 * type that the results list uses.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;

import javax.inject.Provider;

public class TestResultsScreenHelpContentFactoryImpl implements TestResultsScreenHelpContentFactory {

    private final ResourceProvider resourceProvider;
    private final TermTestResultFactory termTestResultFactory;
    private final LabelFactory labelFactory;
    /**
     * Passed on unread, unlike the filter factory's flag, which is unwrapped at create time.
     */
    private final Provider<Integer> termTestResultBarWidthInSeconds;

    public TestResultsScreenHelpContentFactoryImpl(ResourceProvider resourceProvider, TermTestResultFactory termTestResultFactory, LabelFactory labelFactory,
                                                   Provider<Integer> termTestResultBarWidthInSeconds) {
        this.resourceProvider = resourceProvider;
        this.termTestResultFactory = termTestResultFactory;
        this.labelFactory = labelFactory;
        this.termTestResultBarWidthInSeconds = termTestResultBarWidthInSeconds;
    }

    @Override
    public TestResultsScreenHelpContent create(String helpTermImageResourceName, ClickListener closeListener) {
        return new TestResultsScreenHelpContent(resourceProvider, termTestResultFactory, labelFactory, termTestResultBarWidthInSeconds,
                helpTermImageResourceName, closeListener);
    }
}

/*
 * Builds TermTestResult tiles in two sizes that share one time bar scale. The variants differ only
 * in the fifth constructor argument (500 versus 250) and the boolean flag (true versus false). The
 * bar width in seconds is read from its provider on every call, so each tile gets the value
 * current at its creation. The same ResourceProvider goes to every tile.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.ui.assets.ResourceProvider;

import javax.inject.Provider;

public class TermTestResultFactoryImpl implements TermTestResultFactory {

    /**
     * Read through get() on each create call, not once in the constructor.
     */
    private final Provider<Integer> termTestResultBarWidthInSeconds;
    private final ResourceProvider resourceProvider;

    public TermTestResultFactoryImpl(Provider<Integer> termTestResultBarWidthInSeconds, ResourceProvider resourceProvider) {
        this.termTestResultBarWidthInSeconds = termTestResultBarWidthInSeconds;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public TermTestResult createLarge(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis) {
        // The large variant, with 500 and true.
        return new TermTestResult(iconResourceName, labelText, isCorrect, timeTakenInMillis, 500, termTestResultBarWidthInSeconds.get(), true, resourceProvider);
    }

    @Override
    public TermTestResult createSmall(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis) {
        // The small variant, with 250 and false. The results list uses this one for every term.
        return new TermTestResult(iconResourceName, labelText, isCorrect, timeTakenInMillis, 250, termTestResultBarWidthInSeconds.get(), false, resourceProvider);
    }
}

/*
 * Creates the test results filter panel around the listener the screen supplies. The bundle and
 * the free-edition flag are both read anew on every create call, while the resource provider, the
 * factories, the category finder and the store name are shared by every panel. The panel gets the
 * flag as a plain boolean, so it keeps the value it was built with even if the provider changes
 * later.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;

import javax.inject.Provider;

public class TestResultsScreenFilterContentFactoryImpl implements TestResultsScreenFilterContentFactory {

    private final ResourceProvider resourceProvider;
    private final LabelFactory labelFactory;
    private final ButtonFactory buttonFactory;
    private final NativeLanguageRepository nativeLanguageRepository;
    private final CategoryFinder categoryFinder;
    private final String appStoreName;
    /**
     * Unwrapped with get() on each create; the panel never sees the provider itself.
     */
    private final Provider<Boolean> isFreeEdition;

    public TestResultsScreenFilterContentFactoryImpl(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory,
                                                     NativeLanguageRepository nativeLanguageRepository, CategoryFinder categoryFinder,
                                                     String appStoreName, Provider<Boolean> isFreeEdition) {
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.categoryFinder = categoryFinder;
        this.appStoreName = appStoreName;
        this.isFreeEdition = isFreeEdition;
    }

    @Override
    public TestResultsScreenFilterContent create(TestResultsScreenFilterListener listener) {
        // The listener is passed through as it is, so the panel's close, change and buy-now events
        // reach the screen directly.
        return new TestResultsScreenFilterContent(resourceProvider, labelFactory, buttonFactory, nativeLanguageRepository.getBundle(), categoryFinder,
                appStoreName, isFreeEdition.get(), listener);
    }
}

/*
 * Holds every shared dependency of the test results screen, so that callers only supply a
 * listener. Each create builds a new screen and reads the language bundle at that moment rather
 * than keeping one in a field. mustShowAdultsMenu is fixed for the whole factory, so every screen
 * built here gets the same menu choice and, from it, the same tracking label. The filter, help and
 * clear factories are passed through unchanged, and each screen builds its own panels from them
 * during initialization.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import javax.inject.Provider;

public class TestResultsScreenFactoryImpl implements TestResultsScreenFactory {

    private final TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private final NativeLanguageRepository nativeLanguageRepository;
    /**
     * Decides both whether the adults menu is shown and which tracking reference each screen uses.
     */
    private final boolean mustShowAdultsMenu;
    private final AdultsMenuFactory adultsMenuFactory;
    private final TestResultRepository testResultRepository;
    private final CategoryFinder categoryFinder;
    private final LabelFactory labelFactory;
    private final ButtonFactory buttonFactory;
    /**
     * The same factory goes to every screen; it builds the small tiles of the results list.
     */
    private final TermTestResultFactory termTestResultFactory;
    private final TestResultsScreenFilterContentFactory filterContentFactory;
    private final TestResultsScreenHelpContentFactory helpContentFactory;
    private final ClearTestResultsConfirmationContentFactory clearContentFactory;
    private final String appStoreName;
    /**
     * Shared by every screen built here. Each screen puts its own closer into it when shown, so
     * the most recently shown screen handles the back key.
     */
    private final UpdatableHolder<Runnable> screenCloserHolder;
    /**
     * The same repository decides whether the rate request appears and records its dismissal.
     */
    private final RateRequestNeededRepository rateRequestNeededRepository;
    private final RateComponent rateComponent;
    private final ParentalGate parentalGate;

    public TestResultsScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository,
                                        boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, TestResultRepository testResultRepository,
                                        CategoryFinder categoryFinder, LabelFactory labelFactory, ButtonFactory buttonFactory,
                                        TermTestResultFactory termTestResultFactory, TestResultsScreenFilterContentFactory filterContentFactory,
                                        TestResultsScreenHelpContentFactory helpContentFactory,
                                        ClearTestResultsConfirmationContentFactory clearContentFactory, Provider<Boolean> isFreeEdition,
                                        String appStoreName, UpdatableHolder<Runnable> screenCloserHolder,
                                        RateRequestNeededRepository rateRequestNeededRepository, RateComponent rateComponent, ParentalGate parentalGate) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.testResultRepository = testResultRepository;
        this.categoryFinder = categoryFinder;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.termTestResultFactory = termTestResultFactory;
        this.filterContentFactory = filterContentFactory;
        this.helpContentFactory = helpContentFactory;
        this.clearContentFactory = clearContentFactory;
        this.appStoreName = appStoreName;
        this.screenCloserHolder = screenCloserHolder;
        this.rateRequestNeededRepository = rateRequestNeededRepository;
        this.rateComponent = rateComponent;
        this.parentalGate = parentalGate;
    }

    @Override
    public TestResultsScreen create(TestResultsScreenListener listener) {
        // isFreeEdition is read through the filter factory when the filter is built, not here.
        return new TestResultsScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory,
                testResultRepository, categoryFinder, labelFactory, buttonFactory, termTestResultFactory, filterContentFactory, helpContentFactory,
                clearContentFactory, appStoreName, screenCloserHolder, rateRequestNeededRepository, rateComponent, parentalGate, listener);
    }
}

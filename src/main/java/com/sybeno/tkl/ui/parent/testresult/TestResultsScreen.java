/*
 * Runs the parents' test results screen. onInitializeAdultScreen stacks five fill-parent tables on
 * the stage: the results (a button row over a scrolling list), the filter, help and clear panels,
 * and the rate request. At most one of them is visible at a time. The current filter is kept in
 * filterCategory and filterGame. It is handed to the filter panel when that panel opens and is
 * updated through the panel's listener, after which refreshResults rebuilds the list from the
 * repository. The stop button and the back key both end in onCloseButtonClicked, which may show
 * the rate request before the listener closes the screen.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Predicate;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;
import com.sybeno.tkl.service.api.testresult.GameResult;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.assets.SmallTermImageResourceName;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The stored test results, newest first, with panels to filter, explain and clear them. Leaving
 * may first ask an engaged parent to rate the app.
 */
public class TestResultsScreen extends AbstractAdultScreen {

    /**
     * The tile counter runs across both the correct and the incorrect loops. For example, 4
     * correct and 5 incorrect terms give a first row of 6 (the 4 correct, then 2 incorrect) and a
     * second row of 3.
     */
    private static final int TERM_RESULTS_PER_ROW = 6;

    private final TestResultRepository testResultRepository;
    private final CategoryFinder categoryFinder;
    private final LabelFactory labelFactory;
    private final ButtonFactory buttonFactory;
    private final TermTestResultFactory termTestResultFactory;
    private final TestResultsScreenFilterContentFactory filterContentFactory;
    private final TestResultsScreenHelpContentFactory helpContentFactory;
    private final ClearTestResultsConfirmationContentFactory clearContentFactory;
    private final String appStoreName;
    private final UpdatableHolder<Runnable> screenCloserHolder;
    private final RateRequestNeededRepository rateRequestNeededRepository;
    private final RateComponent rateComponent;
    private final ParentalGate parentalGate;
    private final TestResultsScreenListener listener;
    private final ScreenViewReference screenViewReference;

    /**
     * Null means no category filter. Both filter fields start null, so all results show at first.
     */
    private Category filterCategory;
    /**
     * Null means no game filter.
     */
    private GameWithResult filterGame;
    /**
     * Holds the button row and the scroll pane. Its visibility tells the back-key closer whether a
     * panel is open.
     */
    private Table resultsContent;
    /**
     * Emptied and refilled by every refreshResults call.
     */
    private Table resultsList;
    private TestResultsScreenFilterContent filterContent;
    private TestResultsScreenHelpContent helpContent;
    private ClearTestResultsConfirmationContent clearContent;
    /**
     * Built hidden. It is shown only through onCloseButtonClicked.
     */
    private Table rateRequestContent;

    public TestResultsScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory,
                             TestResultRepository testResultRepository, CategoryFinder categoryFinder, LabelFactory labelFactory,
                             ButtonFactory buttonFactory, TermTestResultFactory termTestResultFactory,
                             TestResultsScreenFilterContentFactory filterContentFactory, TestResultsScreenHelpContentFactory helpContentFactory,
                             ClearTestResultsConfirmationContentFactory clearContentFactory, String appStoreName,
                             UpdatableHolder<Runnable> screenCloserHolder, RateRequestNeededRepository rateRequestNeededRepository,
                             RateComponent rateComponent, ParentalGate parentalGate, TestResultsScreenListener listener) {
        super(configuration, bundle, mustShowAdultsMenu, adultsMenuFactory);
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
        this.listener = listener;
        // The game-finished popup opens the variant without the adults menu.
        this.screenViewReference = ScreenName.TEST_RESULTS.reference(mustShowAdultsMenu ? "adults menu" : "game finished");
    }

    @Override
    public void load() {
        super.load();
        // Queues the assets the tiles and panels draw: every image TermTestResult lists, the
        // stopwatch and arrow images, and the small-terms atlas.
        for (String imageName : TermTestResult.IMAGE_NAMES_TO_LOAD) {
            loadImage(imageName);
        }
        loadImage("tkl-ui/stopwatch.png");
        loadImage("tkl-ui/arrow.png");
        loadAtlas("terms-small.atlas");
    }

    @Override
    protected boolean needsParentalGate() {
        return true;
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return screenViewReference;
    }

    @Override
    protected void onInitializeAdultScreen() {
        // The results content is anchored to the top with 200 padding. resultsList is top-aligned
        // so that a short list sits directly under the buttons inside the expanding scroll pane.
        resultsContent = new Table();
        resultsContent.setFillParent(true);
        resultsContent.top().padTop(200f);
        resultsContent.add(createButtonsTable()).padBottom(30f);
        resultsContent.row();
        resultsList = new Table();
        resultsList.top();
        resultsContent.add(new ScrollPane(resultsList)).expand().fill();
        stage().addActor(resultsContent);

        // A close leaves the filter unchanged. A change stores both values and rebuilds the list
        // before showing it, so the list always matches the filter. Buy-now is passed straight up
        // to the screen listener.
        filterContent = filterContentFactory.create(new TestResultsScreenFilterListener() {
            @Override
            public void onClose() {
                showResults();
            }

            @Override
            public void onChange(Category category, GameWithResult game) {
                filterCategory = category;
                filterGame = game;
                refreshResults();
                showResults();
            }

            @Override
            public void onBuyNowClicked() {
                listener.onBuyNowClicked();
            }
        });
        stage().addActor(filterContent);

        // The help panel gets a sample image from the first term of the first category. Any click
        // on the panel returns to the results.
        helpContent = helpContentFactory.create(findHelpTermImageResourceName(), new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                showResults();
            }
        });
        stage().addActor(helpContent);

        // OK clears every stored result, not only the filtered ones. The rebuild that follows then
        // shows the "none" text.
        clearContent = clearContentFactory.create(new ClearTestResultsConfirmationListener() {
            @Override
            public void onCancel() {
                showResults();
            }

            @Override
            public void onOK() {
                testResultRepository.clearAll();
                refreshResults();
                showResults();
            }
        });
        // Each panel is added after resultsContent, so it draws above it. The clear panel is added
        // here as well.
        stage().addActor(clearContent);

        // showResults touches all four panels, so none of its callbacks may run until this last
        // panel exists.
        rateRequestContent = createRateRequestContent();
        stage().addActor(rateRequestContent);

        // Builds the first list with the filter still empty.
        refreshResults();
    }

    @Override
    protected boolean closesOnBackKey() {
        // The screen closer below takes the back key.
        return false;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The back key takes the same path as the stop button, closing an open panel first.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                // When the results are visible no panel is open, so the back key acts like the
                // stop button. On the rate request panel, back only returns to the results and
                // records no dismissal, so a later stop may ask again.
                if (resultsContent.isVisible()) {
                    onCloseButtonClicked();
                } else {
                    showResults();
                }
            }
        });
    }

    /**
     * Three equal buttons. Filter first loads the current filter into the panel so it shows the
     * active selection. Help and clear just open their panels.
     */
    private Table createButtonsTable() {
        Table buttons = new Table();
        buttons.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                filterContent.show(filterCategory, filterGame);
                showPanel(filterContent);
            }
        }, "filter")).width(400).height(150f).pad(15f);
        buttons.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                showPanel(helpContent);
            }
        }, "help")).width(400).height(150f).pad(15f);
        buttons.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                showPanel(clearContent);
            }
        }, "clear")).width(400).height(150f).pad(15f);
        return buttons;
    }

    /**
     * Builds the rate request panel. "Not now" records the dismissal and closes the screen at
     * once. "Rate now" does its tracking, rating, dismissal and closing only inside the runnable
     * given to parentalGate.runAsParent.
     */
    private Table createRateRequestContent() {
        Table content = new Table();
        content.setFillParent(true);
        // The message text is formatted with the app store name.
        Label text = labelFactory.createDarkTextFromResource("test.results.rate.request", appStoreName);
        text.setWrap(true);
        text.setAlignment(Align.center);
        // The text spans both button columns. A wrapping label needs the fixed width, here 60% of
        // the world width.
        content.add(text).width(worldWidth() * 0.6f).colspan(2).padBottom(60f);
        content.row();
        content.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                rateRequestNeededRepository.handleRateRequestDismissed();
                listener.onCloseClicked();
            }
        }, "not.now")).width(500).height(150f).padRight(15f);
        content.add(buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                parentalGate.runAsParent(new Runnable() {
                    @Override
                    public void run() {
                        trackingService().trackEvent(TrackingEvent.Companion.newBuilder()
                                .screenViewReference(screenViewReference)
                                .action(Action.RATE_US)
                                .build());
                        rateComponent.rate();
                        // Also recorded after rating, so the request does not come back at once.
                        rateRequestNeededRepository.handleRateRequestDismissed();
                        listener.onCloseClicked();
                    }
                }, ParentalGate.Reason.SHOW_PARENT);
            }
        }, "rate.now")).width(500).height(150f).padLeft(15f);
        content.setVisible(false);
        return content;
    }

    /**
     * Calls showResults first to hide every panel, then swaps the results out for the requested
     * panel, so exactly one table stays visible.
     */
    private void showPanel(Actor panel) {
        showResults();
        resultsContent.setVisible(false);
        panel.setVisible(true);
    }

    private void showResults() {
        filterContent.setVisible(false);
        helpContent.setVisible(false);
        clearContent.setVisible(false);
        rateRequestContent.setVisible(false);
        resultsContent.setVisible(true);
    }

    /**
     * Rebuilds the list from the repository, which returns only results within the configured
     * maximum age, newest first. The predicate passes a result only if it matches both filter
     * fields, and a null field matches everything.
     */
    private void refreshResults() {
        resultsList.clearChildren();
        List<GameResult> results = testResultRepository.getWithinConfiguredMaxAgeSortedDescendinglyByDate(new Predicate<GameResult>() {
            @Override
            public boolean evaluate(GameResult result) {
                return (filterCategory == null || result.hasCategory(filterCategory)) && (filterGame == null || result.isGame(filterGame));
            }
        });
        // With nothing left after filtering, one wrapped, centered message replaces the list.
        if (results.isEmpty()) {
            Label noResults = labelFactory.createDarkTextFromResource("test.results.none");
            noResults.setWrap(true);
            noResults.setAlignment(Align.center);
            resultsList.add(noResults).width(worldWidth() * 0.6f).padTop(60f);
            return;
        }
        for (GameResult result : results) {
            // Every stored result must be a CorrectAndIncorrectTermsGameResultV1; any other
            // GameResult type makes this cast throw.
            addResult((CorrectAndIncorrectTermsGameResultV1) result);
        }
    }

    private void addResult(CorrectAndIncorrectTermsGameResultV1 result) {
        Category category = categoryFinder.findByName(result.getCategoryCode());
        // Results of a category that no longer exists cannot show their terms.
        if (category == null) {
            return;
        }
        // The header is the end time, formatted short for the default locale, followed by the
        // category, the game and the score. For example, 7 correct terms out of 10 reads "7/10".
        // Two spaces separate the parts.
        String header = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(result.getEndTimestampInMillis()))
                + "  " + category.getDisplayNameNativeLanguage()
                + "  " + result.getGame().toDisplayText(bundle)
                + "  " + result.getCorrectTermCodes().size() + "/" + result.getTotalNumberOfTerms();
        resultsList.add(new Label(header, getResourceProvider().getLabelStyle("tkl-ui/default-dark"))).left().padTop(40f).padBottom(20f);
        resultsList.row();

        // Correct terms come first, then the incorrect ones, all as small tiles in rows of
        // TERM_RESULTS_PER_ROW.
        Table terms = new Table();
        terms.left();
        int count = 0;
        for (String termCode : result.getCorrectTermCodes()) {
            terms.add(createTermTestResult(result, category, termCode, true)).pad(15f);
            if (++count % TERM_RESULTS_PER_ROW == 0) {
                terms.row();
            }
        }
        for (String termCode : result.getIncorrectTermCodes()) {
            terms.add(createTermTestResult(result, category, termCode, false)).pad(15f);
            if (++count % TERM_RESULTS_PER_ROW == 0) {
                terms.row();
            }
        }
        resultsList.add(terms).left();
        resultsList.row();
    }

    private TermTestResult createTermTestResult(CorrectAndIncorrectTermsGameResultV1 result, Category category, String termCode, boolean isCorrect) {
        // Looks up the term's text and image by its code within the result's category. The
        // duration comes from the result, per term.
        GameTerm term = category.getTermByCode(termCode);
        return termTestResultFactory.createSmall(SmallTermImageResourceName.get(category, term), term.getNativeLanguageText(), isCorrect,
                result.getTermDurationInMillis(termCode));
    }

    /**
     * Requires at least one category, and a first category with at least one term; otherwise
     * get(0) throws.
     */
    private String findHelpTermImageResourceName() {
        Category category = categoryFinder.findAll().get(0);
        return SmallTermImageResourceName.get(category, category.getTerms().get(0));
    }

    @Override
    protected void onCloseButtonClicked() {
        // An engaged user sees the rate request instead, and that panel's buttons close the
        // screen. Otherwise the screen closes at once.
        if (rateRequestNeededRepository.isUserEngagedToRate()) {
            showPanel(rateRequestContent);
        } else {
            listener.onCloseClicked();
        }
    }
}

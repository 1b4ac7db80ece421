/*
 * Runs in-category navigation as a chain of screens. Each show or start method calls
 * leaveCurrentScreen, installs in screenCloserHolder what the back key should run, and switches
 * ScreenDisplay to a new screen. That screen's listener callbacks call back into these same
 * methods. The shared state is the category and listener given to start, the game and quiz mode
 * last chosen (reused by next game and play again), and finishPopupShowing. Quiz answers go from
 * the quiz listener to both the statistics repository and a per-run test result, which is saved on
 * finish or on a stop after at least one answer. start must come first, since every path reads
 * category and listener.
 */
package com.sybeno.tkl.ui.game;

import com.sybeno.tkl.service.api.GameTerms;
import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGame;
import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGameListener;
import com.sybeno.tkl.service.api.statistics.Game;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.statistics.TermTestResult;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.finish.GameFinishedFlowEventListener;
import com.sybeno.tkl.ui.finish.Score;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenListener;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenListener;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.quiz.QuizGameScreenListener;
import com.sybeno.tkl.ui.quiz.QuizMode;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenListener;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenListener;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;

/**
 * Runs everything after a category was chosen: the game selection, the four games, the finish
 * popup and its choices, until the user leaves the category. The stop button of every game and
 * the back key return to the game selection; on the game selection they leave the category.
 */
public class FixedJavaGameSelectionWorkflowImpl implements GameSelectionWorkflow {

    /**
     * The games in the order "next game" walks through them; after the last comes the first.
     */
    enum SelectedGame {
        SLIDESHOW, MEMORY, PUZZLE, QUIZ;

        SelectedGame next() {
            // The order of the constants decides next(): QUIZ has ordinal 3, and (3 + 1) % 4 = 0
            // gives SLIDESHOW.
            return values()[(ordinal() + 1) % values().length];
        }
    }

    /**
     * Passed as the purchase qualifier, with a null category, when the test-results screen leads
     * to purchasing.
     */
    static final String TEST_RESULTS_PURCHASE_QUALIFIER = "test-results";

    /**
     * Each method that shows a screen replaces this with its own back-key handler.
     */
    private final UpdatableHolder<Runnable> screenCloserHolder;
    private final GameTermsFactory gameTermsFactory;
    private final SentenceSoundPlayer sentenceSoundPlayer;
    private final QuizGameFactory quizGameFactory;
    private final PuzzleGameFactory puzzleGameFactory;
    private final StatisticsRepository statisticsRepository;
    private final TestResultRepository testResultRepository;
    private final ScreenDisplay screenDisplay;
    private final GameFinishWorkflow gameFinishWorkflow;
    private final MemoryGameFlow memoryGameFlow;
    private final PurchaseCategoryScreenFactory purchaseCategoryScreenFactory;
    private final GameSelectionScreenFactory gameSelectionScreenFactory;
    private final GameModeSelectionScreenFactory gameModeSelectionScreenFactory;
    private final QuizGameScreenFactory quizGameScreenFactory;
    private final PuzzleGameScreenFactory puzzleGameScreenFactory;
    private final SlideshowScreenFactory slideshowScreenFactory;
    private final TestResultsScreenFactory testResultsScreenFactory;
    private final ParentalGate parentalGate;
    private final Clock clock;

    /**
     * Both are set by start and read by nearly every method; they are null before start.
     */
    private Category category;
    private GameCategoryEventListener listener;
    /**
     * Written by startGame; the finish popup's next-game and play-again choices read it.
     */
    private SelectedGame selectedGame = SelectedGame.SLIDESHOW;
    /**
     * Written by startQuiz, so play again repeats the last quiz mode.
     */
    private QuizMode quizMode = QuizMode.LISTENING;
    /**
     * True while the finish popup is the last thing shown, so that its closing returns to the
     * game selection only if nothing else was started from it.
     */
    private boolean finishPopupShowing;

    public FixedJavaGameSelectionWorkflowImpl(UpdatableHolder<Runnable> screenCloserHolder,
                                              GameTermsFactory gameTermsFactory,
                                              SentenceSoundPlayer sentenceSoundPlayer,
                                              QuizGameFactory quizGameFactory,
                                              PuzzleGameFactory puzzleGameFactory,
                                              StatisticsRepository statisticsRepository,
                                              TestResultRepository testResultRepository,
                                              ScreenDisplay screenDisplay,
                                              GameFinishWorkflow gameFinishWorkflow,
                                              MemoryGameFlow memoryGameFlow,
                                              PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
                                              GameSelectionScreenFactory gameSelectionScreenFactory,
                                              GameModeSelectionScreenFactory gameModeSelectionScreenFactory,
                                              QuizGameScreenFactory quizGameScreenFactory,
                                              PuzzleGameScreenFactory puzzleGameScreenFactory,
                                              SlideshowScreenFactory slideshowScreenFactory,
                                              TestResultsScreenFactory testResultsScreenFactory,
                                              ParentalGate parentalGate,
                                              Clock clock) {
        this.screenCloserHolder = screenCloserHolder;
        this.gameTermsFactory = gameTermsFactory;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.quizGameFactory = quizGameFactory;
        this.puzzleGameFactory = puzzleGameFactory;
        this.statisticsRepository = statisticsRepository;
        this.testResultRepository = testResultRepository;
        this.screenDisplay = screenDisplay;
        this.gameFinishWorkflow = gameFinishWorkflow;
        this.memoryGameFlow = memoryGameFlow;
        this.purchaseCategoryScreenFactory = purchaseCategoryScreenFactory;
        this.gameSelectionScreenFactory = gameSelectionScreenFactory;
        this.gameModeSelectionScreenFactory = gameModeSelectionScreenFactory;
        this.quizGameScreenFactory = quizGameScreenFactory;
        this.puzzleGameScreenFactory = puzzleGameScreenFactory;
        this.slideshowScreenFactory = slideshowScreenFactory;
        this.testResultsScreenFactory = testResultsScreenFactory;
        this.parentalGate = parentalGate;
        this.clock = clock;
    }

    @Override
    public void start(Category category, GameCategoryEventListener listener) {
        // Stored before showGameSelection, whose listeners and closeCategory read them.
        this.category = category;
        this.listener = listener;
        showGameSelection();
    }

    private void showGameSelection() {
        // Clearing finishPopupShowing here keeps a popup that closes later from reopening the
        // selection a second time.
        leaveCurrentScreen();
        // On this screen the back key leaves the category, unlike the inner screens, where it
        // comes back here.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                closeCategory();
            }
        });
        screenDisplay.switchToNewScreen(gameSelectionScreenFactory.create(category, new GameSelectionScreenListener() {
            @Override
            public void onStop() {
                closeCategory();
            }

            @Override
            public void onSlideshowSelected() {
                startGame(SelectedGame.SLIDESHOW);
            }

            @Override
            public void onQuizSelected() {
                startGame(SelectedGame.QUIZ);
            }

            @Override
            public void onPuzzleSelected() {
                startGame(SelectedGame.PUZZLE);
            }

            @Override
            public void onMemorySelected() {
                startGame(SelectedGame.MEMORY);
            }

            @Override
            public void onPurchaseRequested() {
                // false opens the normal purchase view; the true variant is requested only by the
                // purchase screen's own button.
                showPurchaseCategoryScreen(false);
            }
        }));
    }

    /**
     * Every screen switch calls this first, so a sentence of the previous screen does not keep
     * playing over the new one.
     */
    private void leaveCurrentScreen() {
        finishPopupShowing = false;
        sentenceSoundPlayer.cancelPlayingSound();
    }

    /**
     * Only the flag and sound are reset; a later start simply overwrites category and listener.
     */
    private void closeCategory() {
        leaveCurrentScreen();
        listener.onCloseScreen();
    }

    /**
     * Used by the game screens, the mode chooser, the finish popup and the test results: back
     * leads to the game selection.
     */
    private void returnToGameSelectionOnBackKey() {
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                showGameSelection();
            }
        });
    }

    /**
     * The game is recorded before dispatch. The quiz detours through the mode chooser, so
     * startQuiz is reached only from there or from restartGame.
     */
    private void startGame(SelectedGame game) {
        selectedGame = game;
        switch (game) {
            case SLIDESHOW:
                startSlideshow();
                break;
            case MEMORY:
                startMemory();
                break;
            case PUZZLE:
                startPuzzle();
                break;
            case QUIZ:
                showGameModeSelection();
                break;
        }
    }

    /**
     * Play again repeats the quiz in the mode chosen before, without asking again.
     */
    private void restartGame() {
        // Going through startGame would reopen the mode chooser.
        if (selectedGame == SelectedGame.QUIZ) {
            startQuiz(quizMode);
        } else {
            startGame(selectedGame);
        }
    }

    /**
     * The slideshow shows all of the category's terms and reports no finish; stop is its only way
     * out.
     */
    private void startSlideshow() {
        leaveCurrentScreen();
        returnToGameSelectionOnBackKey();
        screenDisplay.switchToNewScreen(slideshowScreenFactory.create(category, category.getTerms(), new GameScreenListener() {
            @Override
            public void onStop() {
                showGameSelection();
            }
        }));
    }

    private void startMemory() {
        leaveCurrentScreen();
        returnToGameSelectionOnBackKey();
        // Memory runs as its own flow; its score goes to the finish popup without the test-results
        // button.
        memoryGameFlow.start(category, new MemoryGameFlow.Listener() {
            @Override
            public void onStop() {
                showGameSelection();
            }

            @Override
            public void onFinished(Score score) {
                showFinishPopup(score, false);
            }
        });
    }

    private void startPuzzle() {
        leaveCurrentScreen();
        returnToGameSelectionOnBackKey();
        // Asks for as many puzzle terms as the category has terms.
        GameTerms terms = gameTermsFactory.newGameTerms(category, category.getTerms().size(), Game.TERM_PUZZLE);
        PuzzleGame game = puzzleGameFactory.newGame(terms);
        screenDisplay.switchToNewScreen(puzzleGameScreenFactory.create(category, new PuzzleGameScreenListener() {
            @Override
            public void onStop() {
                showGameSelection();
            }

            @Override
            public void onPuzzleCompleted() {
                // The puzzle has no score: finishing it earns every star.
                showFinishPopup(Score.THREE_STARS, false);
            }
        }, game));
    }

    /**
     * Stop and back on the mode chooser both return to the game selection.
     */
    private void showGameModeSelection() {
        leaveCurrentScreen();
        returnToGameSelectionOnBackKey();
        screenDisplay.switchToNewScreen(gameModeSelectionScreenFactory.create(category, new GameModeSelectionScreenListener() {
            @Override
            public void onStop() {
                showGameSelection();
            }

            @Override
            public void onModeSelected(QuizMode mode) {
                startQuiz(mode);
            }
        }));
    }

    private void startQuiz(QuizMode mode) {
        leaveCurrentScreen();
        quizMode = mode;
        // One question per term of the category: the quiz header counts up to the category's
        // number of terms.
        GameTerms terms = gameTermsFactory.newGameTerms(category, category.getTerms().size(), Game.TERM_QUIZ);
        QuizGame game = quizGameFactory.newGame(terms);
        // One result per quiz run, created with the start time and the question count. The answer
        // listener, stopQuiz and onFinished share it through this final local.
        final CorrectAndIncorrectTermsGameResultV1 result = new CorrectAndIncorrectTermsGameResultV1(
                mode.getGameWithResult(), category.getName(), terms.size(), clock.currentTimeInMillis());
        game.addListener(new QuizGameListener() {
            @Override
            public void onQuestionCompleted(GameTerm term, boolean firstGuess, long questionStartTimestampInMillis, long endTimestampInMillis) {
                // Each answer is recorded twice. The statistic always uses Game.TERM_QUIZ, with
                // success meaning right at the first guess. The test result was created with the
                // mode's own game and also keeps the question's timestamps.
                statisticsRepository.addTermTestResult(TermTestResult.Companion.newBuilder()
                        .category(category)
                        .term(term)
                        .game(Game.TERM_QUIZ)
                        .success(firstGuess)
                        .build());
                result.addTerm(term.getTermCode(), firstGuess, questionStartTimestampInMillis, endTimestampInMillis);
            }
        });
        // Back goes through stopQuiz rather than returnToGameSelectionOnBackKey, so leaving by
        // back keeps a partly answered quiz just like the stop button.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                stopQuiz(result);
            }
        });
        screenDisplay.switchToNewScreen(quizGameScreenFactory.create(category, new QuizGameScreenListener() {
            @Override
            public void onStop() {
                stopQuiz(result);
            }

            @Override
            public void onFinished(int numberOfStars) {
                // Saved before the popup opens; passing true makes the quiz the only game whose
                // popup offers the test-results button.
                saveResult(result);
                showFinishPopup(Score.fromNumberOfStars(numberOfStars), true);
            }
        }, game, mode));
    }

    /**
     * A quiz stopped after at least one answered question is kept as a test result too.
     */
    private void stopQuiz(CorrectAndIncorrectTermsGameResultV1 result) {
        // A quiz stopped before its first answer saves nothing and just returns to the selection.
        if (result.getHasFinishedFirstItem()) {
            saveResult(result);
        }
        showGameSelection();
    }

    /**
     * The end time is stamped when saving, so for a stopped quiz it is the stop time, not the time
     * of the last answer.
     */
    private void saveResult(CorrectAndIncorrectTermsGameResultV1 result) {
        result.setEndTimestampInMillis(clock.currentTimeInMillis());
        testResultRepository.save(result);
    }

    /**
     * The popup opens over the finished game without leaveCurrentScreen. Back returns to the
     * selection, and the flag set here lets onClosedScreen tell a plain close from a close that
     * follows a choice.
     */
    private void showFinishPopup(Score score, boolean mustShowTestResultsButton) {
        returnToGameSelectionOnBackKey();
        finishPopupShowing = true;
        gameFinishWorkflow.start(score, category, mustShowTestResultsButton, new GameFinishedFlowEventListener() {
            @Override
            public void onClosedScreen() {
                // Next game, play again, other category and the test results all run
                // leaveCurrentScreen, which clears the flag. A close reported after them therefore
                // does not replace their screen with the game selection.
                if (finishPopupShowing) {
                    showGameSelection();
                }
            }

            @Override
            public void onTestResultsRequested() {
                showTestResults();
            }

            @Override
            public void onOtherCategoryRequested() {
                closeCategory();
            }

            @Override
            public void onNextGameRequested() {
                // After MEMORY this starts PUZZLE; after PUZZLE it opens the quiz mode chooser.
                startGame(selectedGame.next());
            }

            @Override
            public void onPlayAgainRequested() {
                restartGame();
            }
        });
    }

    /**
     * Only the runnable passed to the parental gate opens the results; this method itself changes
     * no state or screen.
     */
    private void showTestResults() {
        parentalGate.runAsParent(new Runnable() {
            @Override
            public void run() {
                showTestResultsWithoutParentalGate();
            }
        }, ParentalGate.Reason.SHOW_PARENT);
    }

    /**
     * Also the return target of the test-results purchase screen, which reopens it directly
     * without the gate.
     */
    private void showTestResultsWithoutParentalGate() {
        leaveCurrentScreen();
        returnToGameSelectionOnBackKey();
        screenDisplay.switchToNewScreen(testResultsScreenFactory.create(new TestResultsScreenListener() {
            @Override
            public void onCloseClicked() {
                showGameSelection();
            }

            @Override
            public void onBuyNowClicked() {
                showPurchaseScreenForTestResults(false);
            }
        }));
    }

    /**
     * Back, close and purchase all lead to the test results, not the game selection. The
     * what-do-you-buy button calls this again with true, replacing the screen.
     */
    private void showPurchaseScreenForTestResults(final boolean isWhatDoYouBuy) {
        leaveCurrentScreen();
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                showTestResultsWithoutParentalGate();
            }
        });
        screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
            @Override
            public void onPurchased() {
                showTestResultsWithoutParentalGate();
            }

            @Override
            public void onCloseScreen() {
                showTestResultsWithoutParentalGate();
            }

            @Override
            public void onWhatDoYouBuyButtonClick() {
                showPurchaseScreenForTestResults(true);
            }
        }, null, TEST_RESULTS_PURCHASE_QUALIFIER, isWhatDoYouBuy));
    }

    /**
     * Reached when a game of a locked category was chosen (the game selection of a locked category
     * can be opened by a deep link). Buying or closing returns to the game selection.
     */
    private void showPurchaseCategoryScreen(final boolean isWhatDoYouBuy) {
        // Unlike the test-results purchase, this passes the category and its name as qualifier,
        // and back here also returns to the game selection.
        leaveCurrentScreen();
        returnToGameSelectionOnBackKey();
        screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
            @Override
            public void onPurchased() {
                showGameSelection();
            }

            @Override
            public void onCloseScreen() {
                showGameSelection();
            }

            @Override
            public void onWhatDoYouBuyButtonClick() {
                showPurchaseCategoryScreen(true);
            }
        }, category, category.getName(), isWhatDoYouBuy));
    }
}

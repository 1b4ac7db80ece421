/*
 * Produces the GameSelectionWorkflow by collecting nineteen dependencies from their providers and
 * passing them by position to AppsCommonApplicationModule.gameWorkflow. The dependencies cover
 * game setup (terms, quiz and puzzle factories), stored data (statistics and test result
 * repositories), creating and displaying screens, purchase, the parental gate and a clock. The
 * factory holds only the module and the providers and builds nothing until get() is called. Each
 * get() resolves every provider again and calls the module again. A null result from the module
 * becomes an exception and is never returned.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GameSelectionWorkflow. The graph hands it the test results screen factory without
 * the adults menu.
 */
public final class AppsCommonApplicationModule_GameWorkflowFactory implements Factory<GameSelectionWorkflow> {
  /**
   * Receiver of the gameWorkflow call; all construction logic lives in that module method, not in
   * this class.
   */
  private final AppsCommonApplicationModule module;

  /**
   * Resolves to the holder itself, not to a Runnable taken out of it, so when the held value is
   * read is left to the module.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  private final Provider<GameTermsFactory> gameTermsFactoryProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<QuizGameFactory> quizGameFactoryProvider;

  private final Provider<PuzzleGameFactory> puzzleGameFactoryProvider;

  /**
   * Both repositories are resolved on every get() along with everything else, so a provider that
   * throws here aborts construction of the whole workflow.
   */
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<TestResultRepository> testResultRepositoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<GameFinishWorkflow> gameFinishWorkflowProvider;

  private final Provider<MemoryGameFlow> memoryGameFlowProvider;

  /**
   * The purchase, selection, game and slideshow screen factories are resolved at the same time as
   * the rest, even though the workflow may only open those screens later.
   */
  private final Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

  private final Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider;

  private final Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider;

  private final Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider;

  private final Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider;

  private final Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider;

  /**
   * The workflow receives whichever TestResultsScreenFactory binding is wired to this provider;
   * this class does not pick a variant.
   */
  private final Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * The Clock is the last of the twenty values that travel by position. The constructor, create,
   * the static method and the module method must keep the same order; because every type differs,
   * a swapped pair fails to compile.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Only stores the module and the providers. No provider is called here, so no dependency is
   * resolved before get().
   */
  public AppsCommonApplicationModule_GameWorkflowFactory(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<GameTermsFactory> gameTermsFactoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<QuizGameFactory> quizGameFactoryProvider,
      Provider<PuzzleGameFactory> puzzleGameFactoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<GameFinishWorkflow> gameFinishWorkflowProvider,
      Provider<MemoryGameFlow> memoryGameFlowProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider,
      Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider,
      Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider,
      Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider,
      Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<Clock> clockProvider) {
    // Fields are assigned in parameter order and none is checked for null, so a null provider only
    // shows up later as a NullPointerException inside get().
    this.module = module;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.gameTermsFactoryProvider = gameTermsFactoryProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.quizGameFactoryProvider = quizGameFactoryProvider;
    this.puzzleGameFactoryProvider = puzzleGameFactoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.testResultRepositoryProvider = testResultRepositoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.gameFinishWorkflowProvider = gameFinishWorkflowProvider;
    this.memoryGameFlowProvider = memoryGameFlowProvider;
    this.purchaseCategoryScreenFactoryProvider = purchaseCategoryScreenFactoryProvider;
    this.gameSelectionScreenFactoryProvider = gameSelectionScreenFactoryProvider;
    this.gameModeSelectionScreenFactoryProvider = gameModeSelectionScreenFactoryProvider;
    this.quizGameScreenFactoryProvider = quizGameScreenFactoryProvider;
    this.puzzleGameScreenFactoryProvider = puzzleGameScreenFactoryProvider;
    this.slideshowScreenFactoryProvider = slideshowScreenFactoryProvider;
    this.testResultsScreenFactoryProvider = testResultsScreenFactoryProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order, screen
   * closer holder first and clock last. If one throws, the later ones are never asked and the
   * module is not called.
   */
  @Override
  public GameSelectionWorkflow get() {
    return gameWorkflow(module, screenCloserHolderProvider.get(), gameTermsFactoryProvider.get(), sentenceSoundPlayerProvider.get(), quizGameFactoryProvider.get(), puzzleGameFactoryProvider.get(), statisticsRepositoryProvider.get(), testResultRepositoryProvider.get(), screenDisplayProvider.get(), gameFinishWorkflowProvider.get(), memoryGameFlowProvider.get(), purchaseCategoryScreenFactoryProvider.get(), gameSelectionScreenFactoryProvider.get(), gameModeSelectionScreenFactoryProvider.get(), quizGameScreenFactoryProvider.get(), puzzleGameScreenFactoryProvider.get(), slideshowScreenFactoryProvider.get(), testResultsScreenFactoryProvider.get(), parentalGateProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to the constructor. It gives callers a static entry point with the same parameter
   * list.
   */
  public static AppsCommonApplicationModule_GameWorkflowFactory create(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<GameTermsFactory> gameTermsFactoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<QuizGameFactory> quizGameFactoryProvider,
      Provider<PuzzleGameFactory> puzzleGameFactoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<GameFinishWorkflow> gameFinishWorkflowProvider,
      Provider<MemoryGameFlow> memoryGameFlowProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider,
      Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider,
      Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider,
      Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider,
      Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_GameWorkflowFactory(module, screenCloserHolderProvider, gameTermsFactoryProvider, sentenceSoundPlayerProvider, quizGameFactoryProvider, puzzleGameFactoryProvider, statisticsRepositoryProvider, testResultRepositoryProvider, screenDisplayProvider, gameFinishWorkflowProvider, memoryGameFlowProvider, purchaseCategoryScreenFactoryProvider, gameSelectionScreenFactoryProvider, gameModeSelectionScreenFactoryProvider, quizGameScreenFactoryProvider, puzzleGameScreenFactoryProvider, slideshowScreenFactoryProvider, testResultsScreenFactoryProvider, parentalGateProvider, clockProvider);
  }

  /**
   * Lets a caller that already holds all nineteen values build the workflow without any providers.
   * get() also goes through here, so both paths share the same null check.
   */
  public static GameSelectionWorkflow gameWorkflow(
      AppsCommonApplicationModule instance,
      UpdatableHolder<Runnable> screenCloserHolder,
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
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // users of GameSelectionWorkflow can rely on a non-null value.
    return Preconditions.checkNotNull(instance.gameWorkflow(screenCloserHolder, gameTermsFactory, sentenceSoundPlayer, quizGameFactory, puzzleGameFactory, statisticsRepository, testResultRepository, screenDisplay, gameFinishWorkflow, memoryGameFlow, purchaseCategoryScreenFactory, gameSelectionScreenFactory, gameModeSelectionScreenFactory, quizGameScreenFactory, puzzleGameScreenFactory, slideshowScreenFactory, testResultsScreenFactory, parentalGate, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

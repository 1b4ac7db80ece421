/*
 * Builds a MemoryGameFlow from six collaborators: a pair count, a MemoryGameFactory, a score
 * calculator, the statistics repository, a screen display and a screen factory. get resolves the
 * six providers in that order. It then passes the values to the module's memoryGameFlow method
 * through the static helper, which refuses a null result. The pair count comes from its own
 * Integer provider, not from the game factory handed in alongside it.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.memory.MemoryGameFactory;
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryGameFlowFactory implements Factory<MemoryGameFlow> {
  private final AppsCommonApplicationModule module;

  /**
   * Pair count as a boxed Integer; it is unboxed to int when get calls memoryGameFlow, so a null
   * value throws a NullPointerException there.
   */
  private final Provider<Integer> numberOfMemoryPairsProvider;

  private final Provider<MemoryGameFactory> memoryGameFactoryProvider;

  private final Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider;

  /**
   * The statistics repository is passed straight to the module; this class never reads from or
   * writes to it.
   */
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider;

  public AppsCommonApplicationModule_MemoryGameFlowFactory(AppsCommonApplicationModule module, Provider<Integer> numberOfMemoryPairsProvider, Provider<MemoryGameFactory> memoryGameFactoryProvider, Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider, Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<ScreenDisplay> screenDisplayProvider, Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider) {
    this.module = module;
    this.numberOfMemoryPairsProvider = numberOfMemoryPairsProvider;
    this.memoryGameFactoryProvider = memoryGameFactoryProvider;
    this.memoryGameScoreCalculatorProvider = memoryGameScoreCalculatorProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.memoryGameScreenFactoryProvider = memoryGameScreenFactoryProvider;
  }

  @Override
  public MemoryGameFlow get() {
    // Providers are called left to right. If one throws, the later providers are not consulted and
    // the module method never runs.
    return memoryGameFlow(module, numberOfMemoryPairsProvider.get(), memoryGameFactoryProvider.get(), memoryGameScoreCalculatorProvider.get(), statisticsRepositoryProvider.get(), screenDisplayProvider.get(), memoryGameScreenFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static AppsCommonApplicationModule_MemoryGameFlowFactory create(AppsCommonApplicationModule module, Provider<Integer> numberOfMemoryPairsProvider, Provider<MemoryGameFactory> memoryGameFactoryProvider, Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider, Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<ScreenDisplay> screenDisplayProvider, Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider) {
    return new AppsCommonApplicationModule_MemoryGameFlowFactory(module, numberOfMemoryPairsProvider, memoryGameFactoryProvider, memoryGameScoreCalculatorProvider, statisticsRepositoryProvider, screenDisplayProvider, memoryGameScreenFactoryProvider);
  }

  /**
   * Entry point for callers that already hold the module and all six dependencies.
   */
  public static MemoryGameFlow memoryGameFlow(AppsCommonApplicationModule instance, int numberOfMemoryPairs, MemoryGameFactory memoryGameFactory, MemoryGameScoreCalculator memoryGameScoreCalculator, StatisticsRepository statisticsRepository, ScreenDisplay screenDisplay, MemoryGameScreenFactory memoryGameScreenFactory) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.memoryGameFlow(numberOfMemoryPairs, memoryGameFactory, memoryGameScoreCalculator, statisticsRepository, screenDisplay, memoryGameScreenFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

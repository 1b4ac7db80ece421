/*
 * Supplies the GameTermsFactory binding by calling the module's gameCardsFactory method with a
 * StatisticsRepository. The repository is taken from its Provider on every get(), and the result
 * is checked for null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameCardsFactoryFactory
    implements Factory<GameTermsFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public AppsCommonApplicationModule_GameCardsFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    this.module = module;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
  }

  /**
   * The StatisticsRepository is fetched here rather than in the constructor, so it is only
   * resolved when a GameTermsFactory is actually requested.
   */
  @Override
  public GameTermsFactory get() {
    return gameCardsFactory(module, statisticsRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_GameCardsFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    return new AppsCommonApplicationModule_GameCardsFactoryFactory(
        module, statisticsRepositoryProvider);
  }

  /**
   * Returns the module's result typed as GameTermsFactory; a null from the module throws
   * NullPointerException with the message below.
   */
  public static GameTermsFactory gameCardsFactory(
      AppsCommonApplicationModule instance, StatisticsRepository statisticsRepository) {
    return Preconditions.checkNotNull(
        instance.gameCardsFactory(statisticsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

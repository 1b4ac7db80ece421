/*
 * Supplies a StatisticsRepository. get() resolves the learning Language and the CategoryFinder
 * from their Providers and passes both, with the module, to statisticsRepository, rejecting a null
 * result. The Language arrives through a plain Provider<Language>, so which language is used is
 * fixed by how this factory is wired, not here.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_StatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final AppsCommonApplicationModule module;

  /**
   * Its type is just Language, so the binding this Provider points at decides which language the
   * repository receives.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  public AppsCommonApplicationModule_StatisticsRepositoryFactory(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
    this.categoryFinderProvider = categoryFinderProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Argument order resolves the Language before the CategoryFinder, and both are fetched again
    // on every call.
    return statisticsRepository(module, learningLanguageProvider.get(), categoryFinderProvider.get());
  }

  public static AppsCommonApplicationModule_StatisticsRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    return new AppsCommonApplicationModule_StatisticsRepositoryFactory(module, learningLanguageProvider, categoryFinderProvider);
  }

  public static StatisticsRepository statisticsRepository(AppsCommonApplicationModule instance,
      Language learningLanguage, CategoryFinder categoryFinder) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.statisticsRepository(learningLanguage, categoryFinder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

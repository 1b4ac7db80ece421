/*
 * Produces a CategoryFinder from three inputs: the list of term sets, the native-language
 * repository and the learning Language. Each is pulled from its provider when get() runs and
 * forwarded to AppsCommonApplicationModule.categoryFinder. A static categoryFinder variant takes
 * the three values directly. Both throw NullPointerException rather than returning null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.termset.api.TermSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CategoryFinderFactory implements Factory<CategoryFinder> {
  private final AppsCommonApplicationModule module;

  /**
   * Supplies the whole List of TermSet objects in one get(); the factory passes that same
   * reference to the module, empty or not.
   */
  private final Provider<List<TermSet>> termSetsProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Yields the learning Language, kept apart from the native-language repository, which arrives
   * through its own provider.
   */
  private final Provider<Language> learningLanguageProvider;

  public AppsCommonApplicationModule_CategoryFinderFactory(
      AppsCommonApplicationModule module,
      Provider<List<TermSet>> termSetsProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.termSetsProvider = termSetsProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public CategoryFinder get() {
    // Providers are resolved left to right on each call, so one that throws stops the later ones
    // and the module is never reached.
    return Preconditions.checkNotNull(module.categoryFinder(termSetsProvider.get(), nativeLanguageRepositoryProvider.get(), learningLanguageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppsCommonApplicationModule_CategoryFinderFactory create(
      AppsCommonApplicationModule module,
      Provider<List<TermSet>> termSetsProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Language> learningLanguageProvider) {
    return new AppsCommonApplicationModule_CategoryFinderFactory(module, termSetsProvider, nativeLanguageRepositoryProvider, learningLanguageProvider);
  }

  public static CategoryFinder categoryFinder(AppsCommonApplicationModule instance,
      List<TermSet> termSets, NativeLanguageRepository nativeLanguageRepository,
      Language learningLanguage) {
    // Bypasses the providers entirely; a null result still becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.categoryFinder(termSets, nativeLanguageRepository, learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

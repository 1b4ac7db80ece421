/*
 * Builds a LanguageLocalizer as a Dagger Factory. It combines a Language value with the native
 * language repository and passes both to the module's languageLocalizer method on every get(). The
 * Language comes from its own provider, so any change it reports is picked up on the next get()
 * and not by instances already built.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LanguageLocalizerFactory implements Factory<LanguageLocalizer> {
  private final AppsCommonApplicationModule module;

  /**
   * Supplies the Language passed as the module's learningLanguage argument. This factory does not
   * check it for null.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_LanguageLocalizerFactory(AppsCommonApplicationModule module,
      Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public LanguageLocalizer get() {
    // The Language provider is called first, then the repository provider, then the module method.
    return languageLocalizer(module, learningLanguageProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static AppsCommonApplicationModule_LanguageLocalizerFactory create(AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_LanguageLocalizerFactory(module, learningLanguageProvider, nativeLanguageRepositoryProvider);
  }

  public static LanguageLocalizer languageLocalizer(AppsCommonApplicationModule instance, Language learningLanguage, NativeLanguageRepository nativeLanguageRepository) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.languageLocalizer(learningLanguage, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

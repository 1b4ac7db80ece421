/*
 * Produces the application name as a String by passing a NativeLanguageRepository and a
 * LanguageLocalizer to the module's applicationName method. get() pulls both dependencies from
 * their providers on each call and passes them through the static applicationName. That static
 * method can also be called directly with ready instances.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ApplicationNameFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  public AppsCommonApplicationModule_ApplicationNameFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
  }

  @Override
  public String get() {
    // The repository is resolved before the localizer because arguments are evaluated left to
    // right. Nothing is kept between calls.
    return applicationName(module, nativeLanguageRepositoryProvider.get(), languageLocalizerProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationNameFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    return new AppsCommonApplicationModule_ApplicationNameFactory(module, nativeLanguageRepositoryProvider, languageLocalizerProvider);
  }

  public static String applicationName(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null name into the graph.
    return Preconditions.checkNotNull(instance.applicationName(nativeLanguageRepository, languageLocalizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

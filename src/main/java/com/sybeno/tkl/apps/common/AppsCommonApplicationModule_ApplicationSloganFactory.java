/*
 * Produces the application slogan as a String by passing a NativeLanguageRepository and a
 * LanguageLocalizer to the module's applicationSlogan method. get() obtains both from their
 * providers each time it runs and forwards them through the static applicationSlogan. That static
 * method also works on its own when the two instances are already at hand.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ApplicationSloganFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  public AppsCommonApplicationModule_ApplicationSloganFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
  }

  @Override
  public String get() {
    // The repository provider is queried first and the localizer provider second. If either
    // provider throws, the module method is never reached on this call.
    return applicationSlogan(module, nativeLanguageRepositoryProvider.get(), languageLocalizerProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationSloganFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    return new AppsCommonApplicationModule_ApplicationSloganFactory(module, nativeLanguageRepositoryProvider, languageLocalizerProvider);
  }

  public static String applicationSlogan(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer) {
    // A null slogan from the module is rejected here: checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.applicationSlogan(nativeLanguageRepository, languageLocalizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

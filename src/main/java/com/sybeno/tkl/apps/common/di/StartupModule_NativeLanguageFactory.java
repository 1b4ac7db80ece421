/*
 * Provides the native Language by handing a NativeLanguageRepository to
 * StartupModule.nativeLanguage, which returns the language. get fetches the repository from its
 * provider on every call. Nothing is cached here, so each get repeats both the provider lookup and
 * the module call.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_NativeLanguageFactory implements Factory<Language> {
  private final StartupModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public StartupModule_NativeLanguageFactory(StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public Language get() {
    // Depends on the NativeLanguageRepository interface, so this binding resolves through
    // StartupModule_NativeLanguageRepositoryFactory and not through the mutable repository
    // binding.
    return nativeLanguage(module, nativeLanguageRepositoryProvider.get());
  }

  public static StartupModule_NativeLanguageFactory create(StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new StartupModule_NativeLanguageFactory(module, nativeLanguageRepositoryProvider);
  }

  public static Language nativeLanguage(StartupModule module,
      NativeLanguageRepository nativeLanguageRepository) {
    // A null language from the module turns into a NullPointerException with this message at the
    // point of lookup.
    return Preconditions.checkNotNull(module.nativeLanguage(nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

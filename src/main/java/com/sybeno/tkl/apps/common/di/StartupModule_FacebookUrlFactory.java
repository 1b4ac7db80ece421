/*
 * Yields the facebookUrl String from StartupModule.facebookUrl, which is given the
 * NativeLanguageRepository fetched from its provider. No result is stored, so each get() repeats
 * both the repository lookup and the module call.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_FacebookUrlFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public StartupModule_FacebookUrlFactory(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public String get() {
    return facebookUrl(module, nativeLanguageRepositoryProvider.get());
  }

  public static StartupModule_FacebookUrlFactory create(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new StartupModule_FacebookUrlFactory(module, nativeLanguageRepositoryProvider);
  }

  public static String facebookUrl(
      StartupModule instance, NativeLanguageRepository nativeLanguageRepository) {
    return Preconditions.checkNotNull(
        instance.facebookUrl(nativeLanguageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

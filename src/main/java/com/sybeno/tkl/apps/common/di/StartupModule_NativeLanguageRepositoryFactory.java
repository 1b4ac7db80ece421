/*
 * Exposes the NativeLanguageRepository binding by passing a MutableNativeLanguageRepositoryImpl to
 * StartupModule.nativeLanguageRepository. Its input is the concrete impl type, which
 * StartupModule_MutableNativeLanguageRepositoryFactory also consumes. Both repository bindings are
 * backed by one object whenever the impl provider returns the same instance.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_NativeLanguageRepositoryFactory implements Factory<NativeLanguageRepository> {
  private final StartupModule module;

  /**
   * Typed to the concrete MutableNativeLanguageRepositoryImpl rather than to the
   * MutableNativeLanguageRepository interface.
   */
  private final Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryProvider;

  public StartupModule_NativeLanguageRepositoryFactory(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryProvider) {
    this.module = module;
    this.mutableNativeLanguageRepositoryProvider = mutableNativeLanguageRepositoryProvider;
  }

  @Override
  public NativeLanguageRepository get() {
    // Each call resolves the provider again and re-runs the module method, and no result is kept
    // in the factory.
    return nativeLanguageRepository(module, mutableNativeLanguageRepositoryProvider.get());
  }

  public static StartupModule_NativeLanguageRepositoryFactory create(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryProvider) {
    return new StartupModule_NativeLanguageRepositoryFactory(module, mutableNativeLanguageRepositoryProvider);
  }

  public static NativeLanguageRepository nativeLanguageRepository(StartupModule module,
      MutableNativeLanguageRepositoryImpl mutableNativeLanguageRepository) {
    // Null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.nativeLanguageRepository(mutableNativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

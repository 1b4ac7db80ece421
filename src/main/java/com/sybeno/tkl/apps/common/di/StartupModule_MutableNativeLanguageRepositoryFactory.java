/*
 * Supplies a MutableNativeLanguageRepository to a Dagger graph by passing a
 * MutableNativeLanguageRepositoryImpl to StartupModule.mutableNativeLanguageRepository. The impl
 * is pulled from its provider on each get call. Callers can build a reusable factory with create,
 * or use the static mutableNativeLanguageRepository method to run the module method on an instance
 * they already hold.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_MutableNativeLanguageRepositoryFactory implements Factory<MutableNativeLanguageRepository> {
  private final StartupModule module;

  /**
   * Resolved only when get runs, not when the factory is built, so whether get sees a new or a
   * shared impl depends on how this provider is scoped.
   */
  private final Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider;

  public StartupModule_MutableNativeLanguageRepositoryFactory(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider) {
    this.module = module;
    this.mutableNativeLanguageRepositoryImplProvider = mutableNativeLanguageRepositoryImplProvider;
  }

  @Override
  public MutableNativeLanguageRepository get() {
    // The factory keeps no result, so each call repeats both the provider lookup and the module
    // call.
    return mutableNativeLanguageRepository(module, mutableNativeLanguageRepositoryImplProvider.get());
  }

  public static StartupModule_MutableNativeLanguageRepositoryFactory create(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider) {
    return new StartupModule_MutableNativeLanguageRepositoryFactory(module, mutableNativeLanguageRepositoryImplProvider);
  }

  public static MutableNativeLanguageRepository mutableNativeLanguageRepository(StartupModule module,
      MutableNativeLanguageRepositoryImpl mutableNativeLanguageRepositoryImpl) {
    // A null result from the module method fails at once with a NullPointerException carrying this
    // message, instead of passing null into the graph.
    return Preconditions.checkNotNull(module.mutableNativeLanguageRepository(mutableNativeLanguageRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

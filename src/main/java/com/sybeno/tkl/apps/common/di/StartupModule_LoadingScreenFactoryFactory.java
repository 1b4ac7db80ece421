/*
 * Exposes a LoadingScreenFactoryImpl as the LoadingScreenFactory interface through
 * StartupModule.loadingScreenFactory. The implementation is read from
 * loadingScreenFactoryImplProvider each time get() runs; a
 * StartupModule_LoadingScreenFactoryImplFactory fits that provider because it is a Factory of
 * LoadingScreenFactoryImpl.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.loading.LoadingScreenFactory;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_LoadingScreenFactoryFactory
    implements Factory<LoadingScreenFactory> {
  private final StartupModule module;

  /**
   * The implementation's own dependencies are resolved behind this provider, not here, so besides
   * it this factory needs only the module.
   */
  private final Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider;

  public StartupModule_LoadingScreenFactoryFactory(
      StartupModule module,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider) {
    this.module = module;
    this.loadingScreenFactoryImplProvider = loadingScreenFactoryImplProvider;
  }

  @Override
  public LoadingScreenFactory get() {
    return loadingScreenFactory(module, loadingScreenFactoryImplProvider.get());
  }

  public static StartupModule_LoadingScreenFactoryFactory create(
      StartupModule module,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider) {
    return new StartupModule_LoadingScreenFactoryFactory(module, loadingScreenFactoryImplProvider);
  }

  /**
   * A null result from the module throws NullPointerException; the implementation argument is not
   * checked.
   */
  public static LoadingScreenFactory loadingScreenFactory(
      StartupModule instance, LoadingScreenFactoryImpl loadingScreenFactoryImpl) {
    return Preconditions.checkNotNull(
        instance.loadingScreenFactory(loadingScreenFactoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the splash screen's listener for Dagger. On each get() call it resolves an
 * ApplicationLoader from its provider and passes it to InitializationModule.splashScreenListener.
 * A null result is rejected with a NullPointerException that carries the fixed message.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.splash.SplashScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializationModule_SplashScreenListenerFactory implements Factory<SplashScreenListener> {
  private final InitializationModule module;

  /**
   * Resolved only inside get(), so building this factory does not build the loader.
   */
  private final Provider<ApplicationLoader> loaderProvider;

  public InitializationModule_SplashScreenListenerFactory(
      InitializationModule module, Provider<ApplicationLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public SplashScreenListener get() {
    return Preconditions.checkNotNull(
        module.splashScreenListener(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static InitializationModule_SplashScreenListenerFactory create(
      InitializationModule module, Provider<ApplicationLoader> loaderProvider) {
    return new InitializationModule_SplashScreenListenerFactory(module, loaderProvider);
  }

  /** Proxies {@link InitializationModule#splashScreenListener(ApplicationLoader)}. */
  public static SplashScreenListener splashScreenListener(
      InitializationModule instance, ApplicationLoader loader) {
    // Same null-checked call, on a loader the caller already holds.
    return Preconditions.checkNotNull(
        instance.splashScreenListener(loader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

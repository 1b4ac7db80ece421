/*
 * Supplies the minimal splash duration to the graph. Each get() reads the skip flag from its
 * provider again, and the static helper computes the value through the module.
 */
package com.sybeno.tkl.ui.di.init;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the minimum time in seconds that the splash screen stays visible.
 */
public final class InitializationModule_MinimalSplashScreenDurationInSecondsFactory implements Factory<Float> {
  private final InitializationModule module;

  private final Provider<Boolean> skipSplashScreenProvider;

  public InitializationModule_MinimalSplashScreenDurationInSecondsFactory(
      InitializationModule module,
      Provider<Boolean> skipSplashScreenProvider) {
    this.module = module;
    this.skipSplashScreenProvider = skipSplashScreenProvider;
  }

  @Override
  public Float get() {
    // The Boolean from the provider is unboxed here, and the float result is boxed to Float on
    // return.
    return minimalSplashScreenDurationInSeconds(module, skipSplashScreenProvider.get());
  }

  public static InitializationModule_MinimalSplashScreenDurationInSecondsFactory create(
      InitializationModule module,
      Provider<Boolean> skipSplashScreenProvider) {
    return new InitializationModule_MinimalSplashScreenDurationInSecondsFactory(module, skipSplashScreenProvider);
  }

  /**
   * This static helper lets a caller get the value straight from a module and a flag, without
   * going through a Provider.
   */
  public static float minimalSplashScreenDurationInSeconds(
      InitializationModule instance,
      boolean skipSplashScreen) {
    return instance.minimalSplashScreenDurationInSeconds(skipSplashScreen);
  }
}

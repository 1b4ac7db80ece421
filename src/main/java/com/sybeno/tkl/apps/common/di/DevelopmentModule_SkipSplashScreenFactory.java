/*
 * Exposes DevelopmentModule.skipSplashScreen() as a Dagger Factory<Boolean>. Each get() calls the
 * module again and boxes its result, so this class keeps no copy of the flag.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

/**
 * Supplies whether the splash screen is skipped, from a system property.
 */
public final class DevelopmentModule_SkipSplashScreenFactory implements Factory<Boolean> {
  private final DevelopmentModule module;

  public DevelopmentModule_SkipSplashScreenFactory(
      DevelopmentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return skipSplashScreen(module);
  }

  public static DevelopmentModule_SkipSplashScreenFactory create(
      DevelopmentModule module) {
    return new DevelopmentModule_SkipSplashScreenFactory(module);
  }

  public static boolean skipSplashScreen(
      DevelopmentModule instance) {
    return instance.skipSplashScreen();
  }
}

package com.sybeno.tkl.androidflavor.common.di.main;

import dagger.internal.Factory;

/**
 * Supplies whether the sorry screen offers the app store rating button. The module needs no
 * dependency to decide it.
 */
public final class AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory implements Factory<Boolean> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory(
      AndroidCommonMainModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return mustShowAppStoreRateButtonOnSorryScreen(module);
  }

  public static AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory create(
      AndroidCommonMainModule module) {
    return new AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory(module);
  }

  public static boolean mustShowAppStoreRateButtonOnSorryScreen(
      AndroidCommonMainModule instance) {
    return instance.mustShowAppStoreRateButtonOnSorryScreen();
  }
}

package com.sybeno.tkl.androidflavor.common.di.main;

import dagger.internal.Factory;

/**
 * Supplies whether the term sets check their resources when they are read.
 */
public final class AndroidCommonMainModule_TermSetResourceValidationEnabledFactory implements Factory<Boolean> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_TermSetResourceValidationEnabledFactory(
      AndroidCommonMainModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return termSetResourceValidationEnabled(module);
  }

  public static AndroidCommonMainModule_TermSetResourceValidationEnabledFactory create(
      AndroidCommonMainModule module) {
    return new AndroidCommonMainModule_TermSetResourceValidationEnabledFactory(module);
  }

  public static boolean termSetResourceValidationEnabled(
      AndroidCommonMainModule instance) {
    return instance.termSetResourceValidationEnabled();
  }
}

/*
 * Provides a String, obtained from AndroidCommonMainModule.purchasesNotAvailableKey(), through
 * Dagger's Factory interface.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCommonMainModule_PurchasesNotAvailableKeyFactory implements Factory<String> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_PurchasesNotAvailableKeyFactory(AndroidCommonMainModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return purchasesNotAvailableKey(module);
  }

  public static AndroidCommonMainModule_PurchasesNotAvailableKeyFactory create(
      AndroidCommonMainModule module) {
    return new AndroidCommonMainModule_PurchasesNotAvailableKeyFactory(module);
  }

  /**
   * Nothing is cached: each call asks the module again, and a null return throws
   * NullPointerException instead of injecting null.
   */
  public static String purchasesNotAvailableKey(AndroidCommonMainModule instance) {
    return Preconditions.checkNotNull(
        instance.purchasesNotAvailableKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

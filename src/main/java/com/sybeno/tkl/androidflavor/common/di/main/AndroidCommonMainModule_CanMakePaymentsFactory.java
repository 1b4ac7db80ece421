/*
 * Exposes the module's CanMakePayments value through Dagger's Factory interface, with get()
 * forwarding to the static canMakePayments helper.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.ui.di.CanMakePayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCommonMainModule_CanMakePaymentsFactory implements Factory<CanMakePayments> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_CanMakePaymentsFactory(AndroidCommonMainModule module) {
    this.module = module;
  }

  @Override
  public CanMakePayments get() {
    return canMakePayments(module);
  }

  public static AndroidCommonMainModule_CanMakePaymentsFactory create(
      AndroidCommonMainModule module) {
    return new AndroidCommonMainModule_CanMakePaymentsFactory(module);
  }

  /**
   * Rejects a null result with NullPointerException, so consumers of CanMakePayments can rely on a
   * non-null instance.
   */
  public static CanMakePayments canMakePayments(AndroidCommonMainModule instance) {
    return Preconditions.checkNotNull(
        instance.canMakePayments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

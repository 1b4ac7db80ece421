/*
 * Exposes AndroidConnectedMainModule.rateUsDialogPolicy() as a Dagger Factory of
 * RateUsDialogPolicy; it takes no other inputs, and both get() and the static method share one
 * null-checked call.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.ui.category.RateUsDialogPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidConnectedMainModule_RateUsDialogPolicyFactory implements Factory<RateUsDialogPolicy> {
  private final AndroidConnectedMainModule module;

  public AndroidConnectedMainModule_RateUsDialogPolicyFactory(AndroidConnectedMainModule module) {
    this.module = module;
  }

  @Override
  public RateUsDialogPolicy get() {
    // No result is stored, so each get() makes the module produce or return a policy again.
    return rateUsDialogPolicy(module);
  }

  public static AndroidConnectedMainModule_RateUsDialogPolicyFactory create(
      AndroidConnectedMainModule module) {
    return new AndroidConnectedMainModule_RateUsDialogPolicyFactory(module);
  }

  public static RateUsDialogPolicy rateUsDialogPolicy(AndroidConnectedMainModule instance) {
    // A null policy from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.rateUsDialogPolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

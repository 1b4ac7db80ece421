/*
 * Creates the RateComponent for Dagger from AndroidConnectedMainModule.rateComponent, giving it
 * the application id String that is resolved from applicationIdProvider on each get().
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.service.api.RateComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_RateComponentFactory implements Factory<RateComponent> {
  private final AndroidConnectedMainModule module;

  /**
   * Unlike the URL providers passed whole in other factories here, this String is resolved before
   * the module call, so the module receives a plain value.
   */
  private final Provider<String> applicationIdProvider;

  public AndroidConnectedMainModule_RateComponentFactory(AndroidConnectedMainModule module,
      Provider<String> applicationIdProvider) {
    this.module = module;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public RateComponent get() {
    // The id is read each time, then passed to the static rateComponent(...) for the module call
    // and null check.
    return rateComponent(module, applicationIdProvider.get());
  }

  public static AndroidConnectedMainModule_RateComponentFactory create(
      AndroidConnectedMainModule module, Provider<String> applicationIdProvider) {
    return new AndroidConnectedMainModule_RateComponentFactory(module, applicationIdProvider);
  }

  public static RateComponent rateComponent(AndroidConnectedMainModule instance,
      String applicationId) {
    // Only the RateComponent is checked for null; the application id reaches the module unchecked.
    return Preconditions.checkNotNull(instance.rateComponent(applicationId), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Answers whether purchases must be restored automatically by passing the libGDX Application to
 * AppsCommonApplicationModule.mustAutoRestorePurchases, asking the module again on every get().
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies whether purchases are restored automatically, which depends on the application type.
 */
public final class AppsCommonApplicationModule_MustAutoRestorePurchasesFactory implements Factory<Boolean> {
  private final AppsCommonApplicationModule module;

  private final Provider<Application> applicationProvider;

  public AppsCommonApplicationModule_MustAutoRestorePurchasesFactory(
      AppsCommonApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    // The static method returns a primitive boolean, which is boxed to Boolean here. A primitive
    // cannot be null, so unlike the other factories this one applies no null check.
    return mustAutoRestorePurchases(module, applicationProvider.get());
  }

  public static AppsCommonApplicationModule_MustAutoRestorePurchasesFactory create(
      AppsCommonApplicationModule module,
      Provider<Application> applicationProvider) {
    return new AppsCommonApplicationModule_MustAutoRestorePurchasesFactory(module, applicationProvider);
  }

  /**
   * Nothing is cached, so every resolution leaves the decision to the module for the Application
   * supplied at that moment.
   */
  public static boolean mustAutoRestorePurchases(
      AppsCommonApplicationModule instance,
      Application application) {
    return instance.mustAutoRestorePurchases(application);
  }
}

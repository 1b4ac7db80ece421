/*
 * Exposes AppParametersModule.defaultParentalGateProtectionEnabled() as a Dagger Factory<Boolean>.
 * get() calls the module each time and boxes the primitive result. The module's Kotlin Boolean is
 * not nullable, so no null check is needed.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

/**
 * Supplies whether the parental gate protects adult areas unless a development option says
 * otherwise.
 */
public final class AppParametersModule_DefaultParentalGateProtectionEnabledFactory implements Factory<Boolean> {
  private final AppParametersModule module;

  public AppParametersModule_DefaultParentalGateProtectionEnabledFactory(
      AppParametersModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return defaultParentalGateProtectionEnabled(module);
  }

  public static AppParametersModule_DefaultParentalGateProtectionEnabledFactory create(
      AppParametersModule module) {
    return new AppParametersModule_DefaultParentalGateProtectionEnabledFactory(module);
  }

  public static boolean defaultParentalGateProtectionEnabled(
      AppParametersModule instance) {
    // Returns the constructor argument kept in AppParametersModule, so the value stays the same
    // between calls.
    return instance.defaultParentalGateProtectionEnabled();
  }
}

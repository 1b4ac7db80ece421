/*
 * Exposes DevelopmentModule.parentalGateProtectionEnabled as a Dagger Factory<Boolean>. The
 * default flag is not stored: get() asks defaultEnabledProvider for it each time, unboxes it and
 * passes it to the module, which decides the result.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the effective parental gate flag: the default from AppParametersModule unless a
 * system property overrides it.
 */
public final class DevelopmentModule_ParentalGateProtectionEnabledFactory implements Factory<Boolean> {
  private final DevelopmentModule module;

  /**
   * Unboxed to a boolean in get(), so a null from it would end in a NullPointerException before
   * the module is called.
   */
  private final Provider<Boolean> defaultEnabledProvider;

  public DevelopmentModule_ParentalGateProtectionEnabledFactory(
      DevelopmentModule module,
      Provider<Boolean> defaultEnabledProvider) {
    this.module = module;
    this.defaultEnabledProvider = defaultEnabledProvider;
  }

  @Override
  public Boolean get() {
    return parentalGateProtectionEnabled(module, defaultEnabledProvider.get());
  }

  public static DevelopmentModule_ParentalGateProtectionEnabledFactory create(
      DevelopmentModule module,
      Provider<Boolean> defaultEnabledProvider) {
    return new DevelopmentModule_ParentalGateProtectionEnabledFactory(module, defaultEnabledProvider);
  }

  public static boolean parentalGateProtectionEnabled(
      DevelopmentModule instance,
      boolean defaultEnabled) {
    return instance.parentalGateProtectionEnabled(defaultEnabled);
  }
}

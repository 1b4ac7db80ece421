/*
 * Adapts the module's bar-width value to a Provider: get() and the static helper both call
 * termTestResultBarWidthInSeconds on the module, with no caching, so every call reads the module
 * again.
 */
package com.sybeno.tkl.apps.common;

import dagger.internal.Factory;

/**
 * Supplies the number of seconds that the full width of a test result bar stands for.
 */
public final class AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory implements Factory<Integer> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return termTestResultBarWidthInSeconds(module);
  }

  public static AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory(module);
  }

  /**
   * Returns a primitive int, so no null check is applied here; get() boxes the result into an
   * Integer.
   */
  public static int termTestResultBarWidthInSeconds(
      AppsCommonApplicationModule instance) {
    return instance.termTestResultBarWidthInSeconds();
  }
}

/*
 * Hands out the application id String held by AppParametersModule, calling the module's
 * applicationId() again on every get() with no caching in this class.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppParametersModule_ApplicationIdFactory implements Factory<String> {
  private final AppParametersModule module;

  public AppParametersModule_ApplicationIdFactory(AppParametersModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return applicationId(module);
  }

  public static AppParametersModule_ApplicationIdFactory create(AppParametersModule module) {
    return new AppParametersModule_ApplicationIdFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying the message
   * below.
   */
  public static String applicationId(AppParametersModule instance) {
    return Preconditions.checkNotNull(
        instance.applicationId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

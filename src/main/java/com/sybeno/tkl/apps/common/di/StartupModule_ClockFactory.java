/*
 * Provides the Clock from StartupModule.clock(), which takes no dependencies, so this factory
 * needs only the module instance.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_ClockFactory implements Factory<Clock> {
  private final StartupModule module;

  public StartupModule_ClockFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return clock(module);
  }

  public static StartupModule_ClockFactory create(StartupModule module) {
    return new StartupModule_ClockFactory(module);
  }

  /**
   * Each call reaches the module again; a null Clock raises NullPointerException.
   */
  public static Clock clock(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.clock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

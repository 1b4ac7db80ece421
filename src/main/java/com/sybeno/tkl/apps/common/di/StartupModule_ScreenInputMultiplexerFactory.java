/*
 * Supplies an InputMultiplexer by calling StartupModule.screenInputMultiplexer through the static
 * helper on each get(). A null result is turned into a NullPointerException.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.InputMultiplexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_ScreenInputMultiplexerFactory
    implements Factory<InputMultiplexer> {
  private final StartupModule module;

  public StartupModule_ScreenInputMultiplexerFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public InputMultiplexer get() {
    // Nothing is cached here, so whether callers share one multiplexer depends on the module
    // method.
    return screenInputMultiplexer(module);
  }

  public static StartupModule_ScreenInputMultiplexerFactory create(StartupModule module) {
    return new StartupModule_ScreenInputMultiplexerFactory(module);
  }

  public static InputMultiplexer screenInputMultiplexer(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.screenInputMultiplexer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the libGDX GL20 interface by passing the Graphics object, fetched on each get, to
 * StartupModule.openGlContext. Code that injects GL20 therefore needs Graphics to be resolvable
 * when get runs.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_OpenGlContextFactory implements Factory<GL20> {
  private final StartupModule module;

  /**
   * Resolved only inside get, so building this factory does not touch graphics.
   */
  private final Provider<Graphics> graphicsProvider;

  public StartupModule_OpenGlContextFactory(StartupModule module,
      Provider<Graphics> graphicsProvider) {
    this.module = module;
    this.graphicsProvider = graphicsProvider;
  }

  @Override
  public GL20 get() {
    return openGlContext(module, graphicsProvider.get());
  }

  public static StartupModule_OpenGlContextFactory create(StartupModule module,
      Provider<Graphics> graphicsProvider) {
    return new StartupModule_OpenGlContextFactory(module, graphicsProvider);
  }

  public static GL20 openGlContext(StartupModule module, Graphics graphics) {
    // A null GL20 from the module yields a NullPointerException with this message.
    return Preconditions.checkNotNull(module.openGlContext(graphics), "Cannot return null from a non-@Nullable @Provides method");
  }
}

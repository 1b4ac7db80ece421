/*
 * Provides a SpriteBatch by calling StartupModule.spriteBatch through the static spriteBatch
 * helper on every get(). A null result is turned into a NullPointerException.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_SpriteBatchFactory implements Factory<SpriteBatch> {
  private final StartupModule module;

  public StartupModule_SpriteBatchFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public SpriteBatch get() {
    // Each call reaches the module again, so this factory does not keep or reuse a batch itself.
    return spriteBatch(module);
  }

  public static StartupModule_SpriteBatchFactory create(StartupModule module) {
    return new StartupModule_SpriteBatchFactory(module);
  }

  public static SpriteBatch spriteBatch(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.spriteBatch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

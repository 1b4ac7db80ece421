/*
 * Gathers the Collection of Disposable objects returned by StartupModule.disposables, which
 * receives the AssetManager, SpriteBatch and ShaderProgram pulled from three providers. Because it
 * is typed as Collection<Disposable>, code that consumes it needs only each member's dispose()
 * method, not its concrete type. Each get() repeats the three provider calls and the module call.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class StartupModule_DisposablesFactory implements Factory<Collection<Disposable>> {
  private final StartupModule module;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  /**
   * Yields whichever ShaderProgram the Provider passed to create supplies; this factory does not
   * choose which shader that is.
   */
  private final Provider<ShaderProgram> shaderProvider;

  public StartupModule_DisposablesFactory(
      StartupModule module,
      Provider<AssetManager> assetManagerProvider,
      Provider<SpriteBatch> spriteBatchProvider,
      Provider<ShaderProgram> shaderProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.spriteBatchProvider = spriteBatchProvider;
    this.shaderProvider = shaderProvider;
  }

  @Override
  public Collection<Disposable> get() {
    // The argument order fixes the call order: asset manager first, then sprite batch, then
    // shader.
    return disposables(
        module, assetManagerProvider.get(), spriteBatchProvider.get(), shaderProvider.get());
  }

  public static StartupModule_DisposablesFactory create(
      StartupModule module,
      Provider<AssetManager> assetManagerProvider,
      Provider<SpriteBatch> spriteBatchProvider,
      Provider<ShaderProgram> shaderProvider) {
    return new StartupModule_DisposablesFactory(
        module, assetManagerProvider, spriteBatchProvider, shaderProvider);
  }

  /**
   * Only the collection reference is null-checked; an empty collection, or null elements inside
   * it, pass through.
   */
  public static Collection<Disposable> disposables(
      StartupModule instance,
      AssetManager assetManager,
      SpriteBatch spriteBatch,
      ShaderProgram shader) {
    return Preconditions.checkNotNull(
        instance.disposables(assetManager, spriteBatch, shader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

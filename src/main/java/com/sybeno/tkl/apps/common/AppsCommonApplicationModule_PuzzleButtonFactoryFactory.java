/*
 * Supplies a PuzzleButtonFactory from the module's puzzleButtonFactory method, passing a
 * ResourceProvider, a ShaderProgram and a PuzzlePieceGraphicsFactory. The constructor or create
 * stores the module and three providers. get resolves them and calls the static method, which
 * calls the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PuzzleButtonFactory, which draws its button with the colour overriding shader.
 */
public final class AppsCommonApplicationModule_PuzzleButtonFactoryFactory implements Factory<PuzzleButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The PuzzleGameScreenFactory supplier in this package also takes a ShaderProgram named
   * targetShader.
   */
  private final Provider<ShaderProgram> targetShaderProvider;

  /**
   * Its type is the result of the PuzzlePieceGraphicsFactory supplier in this package.
   */
  private final Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider;

  public AppsCommonApplicationModule_PuzzleButtonFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.targetShaderProvider = targetShaderProvider;
    this.puzzlePieceGraphicsFactoryProvider = puzzlePieceGraphicsFactoryProvider;
  }

  @Override
  public PuzzleButtonFactory get() {
    // Resources are asked for first, then the shader, then the piece graphics factory, and the
    // module is called last. Nothing is kept between calls.
    return puzzleButtonFactory(module, resourceProvider.get(), targetShaderProvider.get(), puzzlePieceGraphicsFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_PuzzleButtonFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    return new AppsCommonApplicationModule_PuzzleButtonFactoryFactory(module, resourceProvider, targetShaderProvider, puzzlePieceGraphicsFactoryProvider);
  }

  public static PuzzleButtonFactory puzzleButtonFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      ShaderProgram targetShader,
      PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
    // A non-null result is returned unchanged. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.puzzleButtonFactory(resourceProvider, targetShader, puzzlePieceGraphicsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

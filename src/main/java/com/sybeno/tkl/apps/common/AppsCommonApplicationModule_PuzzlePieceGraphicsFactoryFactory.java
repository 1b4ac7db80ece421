/*
 * Supplies a PuzzlePieceGraphicsFactory by passing one resolved libGDX GL20 object to the module's
 * puzzlePieceGraphicsFactory method and rejecting a null result. Its product type is an input of
 * the PuzzleButtonFactory and PuzzleGameScreenFactory suppliers in this package.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.GL20;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PuzzlePieceGraphicsFactory, which draws puzzle pieces with the given OpenGL context.
 */
public final class AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory implements Factory<PuzzlePieceGraphicsFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<GL20> openglContextProvider;

  public AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<GL20> openglContextProvider) {
    this.module = module;
    this.openglContextProvider = openglContextProvider;
  }

  @Override
  public PuzzlePieceGraphicsFactory get() {
    // The GL20 provider is asked anew on every get, then the module is called once with what it
    // returns.
    return puzzlePieceGraphicsFactory(module, openglContextProvider.get());
  }

  public static AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<GL20> openglContextProvider) {
    return new AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory(module, openglContextProvider);
  }

  public static PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory(
      AppsCommonApplicationModule instance,
      GL20 openglContext) {
    // A non-null result is returned unchanged. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.puzzlePieceGraphicsFactory(openglContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

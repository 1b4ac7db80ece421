/*
 * Exposes the module's no-argument puzzleGameFactory method as a Factory and rejects a null
 * result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PuzzleGameFactory from the module alone; it needs no other dependency.
 */
public final class AppsCommonApplicationModule_PuzzleGameFactoryFactory implements Factory<PuzzleGameFactory> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_PuzzleGameFactoryFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public PuzzleGameFactory get() {
    // Each get calls the module again, and this class holds no earlier result. Whether the same
    // instance comes back depends only on the module.
    return puzzleGameFactory(module);
  }

  public static AppsCommonApplicationModule_PuzzleGameFactoryFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_PuzzleGameFactoryFactory(module);
  }

  public static PuzzleGameFactory puzzleGameFactory(
      AppsCommonApplicationModule instance) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.puzzleGameFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

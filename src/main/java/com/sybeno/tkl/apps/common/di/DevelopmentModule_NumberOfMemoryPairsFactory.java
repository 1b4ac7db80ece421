/*
 * Exposes DevelopmentModule.numberOfMemoryPairs() as a Dagger Factory<Integer>. Every get() calls
 * the module again and boxes the int it returns. Nothing but the module is stored here, so no
 * value is cached.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

/**
 * Supplies the number of card pairs in a memory game.
 */
public final class DevelopmentModule_NumberOfMemoryPairsFactory implements Factory<Integer> {
  private final DevelopmentModule module;

  public DevelopmentModule_NumberOfMemoryPairsFactory(
      DevelopmentModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return numberOfMemoryPairs(module);
  }

  public static DevelopmentModule_NumberOfMemoryPairsFactory create(
      DevelopmentModule module) {
    return new DevelopmentModule_NumberOfMemoryPairsFactory(module);
  }

  public static int numberOfMemoryPairs(
      DevelopmentModule instance) {
    return instance.numberOfMemoryPairs();
  }
}

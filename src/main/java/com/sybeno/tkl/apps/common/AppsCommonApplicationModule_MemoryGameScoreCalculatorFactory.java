/*
 * Supplies a MemoryGameScoreCalculator from the module's no-argument memoryGameScoreCalculator
 * method, with a null check on the result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory implements Factory<MemoryGameScoreCalculator> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory(AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public MemoryGameScoreCalculator get() {
    // No providers are involved, so each call simply asks the module again.
    return memoryGameScoreCalculator(module);
  }

  public static AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory create(AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory(module);
  }

  public static MemoryGameScoreCalculator memoryGameScoreCalculator(AppsCommonApplicationModule instance) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.memoryGameScoreCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

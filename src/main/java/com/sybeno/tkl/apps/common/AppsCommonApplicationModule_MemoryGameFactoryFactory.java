/*
 * Produces a MemoryGameFactory from the native language repository, a game terms factory and a
 * pair count. get resolves all three on each call and forwards them to the module's
 * memoryGameFactory method. The result must pass a null check before it is returned.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.memory.MemoryGameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryGameFactoryFactory implements Factory<MemoryGameFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<GameTermsFactory> gameTermsFactoryProvider;

  /**
   * Boxed Integer provider for the number of memory pairs; its value is unboxed to int when passed
   * to memoryGameFactory.
   */
  private final Provider<Integer> numberOfMemoryPairsProvider;

  public AppsCommonApplicationModule_MemoryGameFactoryFactory(AppsCommonApplicationModule module, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<GameTermsFactory> gameTermsFactoryProvider, Provider<Integer> numberOfMemoryPairsProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.gameTermsFactoryProvider = gameTermsFactoryProvider;
    this.numberOfMemoryPairsProvider = numberOfMemoryPairsProvider;
  }

  @Override
  public MemoryGameFactory get() {
    // Auto-unboxing the Integer means a provider returning null throws a NullPointerException
    // here, before the module is called.
    return memoryGameFactory(module, nativeLanguageRepositoryProvider.get(), gameTermsFactoryProvider.get(), numberOfMemoryPairsProvider.get());
  }

  public static AppsCommonApplicationModule_MemoryGameFactoryFactory create(AppsCommonApplicationModule module, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<GameTermsFactory> gameTermsFactoryProvider, Provider<Integer> numberOfMemoryPairsProvider) {
    return new AppsCommonApplicationModule_MemoryGameFactoryFactory(module, nativeLanguageRepositoryProvider, gameTermsFactoryProvider, numberOfMemoryPairsProvider);
  }

  /**
   * Takes a primitive int, so by the time the pair count reaches the module it can no longer be
   * null.
   */
  public static MemoryGameFactory memoryGameFactory(AppsCommonApplicationModule instance, NativeLanguageRepository nativeLanguageRepository, GameTermsFactory gameTermsFactory, int numberOfMemoryPairs) {
    // A null MemoryGameFactory from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.memoryGameFactory(nativeLanguageRepository, gameTermsFactory, numberOfMemoryPairs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

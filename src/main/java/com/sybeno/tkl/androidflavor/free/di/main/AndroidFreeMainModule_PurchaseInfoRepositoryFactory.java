/*
 * Supplies a PurchaseInfoRepository by resolving a PreferencePurchaseInfoRepository from its
 * Provider and passing it through AndroidFreeMainModule.purchaseInfoRepository, which decides what
 * is exposed under the broader type.
 */
package com.sybeno.tkl.androidflavor.free.di.main;

import com.sybeno.tkl.apps.free.PreferencePurchaseInfoRepository;
import com.sybeno.tkl.apps.free.PurchaseInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidFreeMainModule_PurchaseInfoRepositoryFactory implements Factory<PurchaseInfoRepository> {
  private final AndroidFreeMainModule module;

  private final Provider<PreferencePurchaseInfoRepository> repositoryProvider;

  public AndroidFreeMainModule_PurchaseInfoRepositoryFactory(AndroidFreeMainModule module,
      Provider<PreferencePurchaseInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseInfoRepository get() {
    // No result is stored here: each call resolves the preference-backed repository and asks the
    // module again.
    return purchaseInfoRepository(module, repositoryProvider.get());
  }

  public static AndroidFreeMainModule_PurchaseInfoRepositoryFactory create(AndroidFreeMainModule module,
      Provider<PreferencePurchaseInfoRepository> repositoryProvider) {
    return new AndroidFreeMainModule_PurchaseInfoRepositoryFactory(module, repositoryProvider);
  }

  public static PurchaseInfoRepository purchaseInfoRepository(AndroidFreeMainModule instance,
      PreferencePurchaseInfoRepository repository) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null repository.
    return Preconditions.checkNotNull(instance.purchaseInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

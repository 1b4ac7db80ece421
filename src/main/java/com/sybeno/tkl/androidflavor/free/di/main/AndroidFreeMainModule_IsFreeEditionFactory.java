package com.sybeno.tkl.androidflavor.free.di.main;

import com.sybeno.tkl.apps.free.PurchaseInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies whether the app runs as the free edition. The purchase info repository is resolved
 * again on every get(), so the answer follows a purchase.
 */
public final class AndroidFreeMainModule_IsFreeEditionFactory implements Factory<Boolean> {
  private final AndroidFreeMainModule module;

  private final Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider;

  public AndroidFreeMainModule_IsFreeEditionFactory(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    this.module = module;
    this.purchaseInfoRepositoryProvider = purchaseInfoRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return isFreeEdition(module, purchaseInfoRepositoryProvider.get());
  }

  public static AndroidFreeMainModule_IsFreeEditionFactory create(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    return new AndroidFreeMainModule_IsFreeEditionFactory(module, purchaseInfoRepositoryProvider);
  }

  public static boolean isFreeEdition(
      AndroidFreeMainModule instance,
      PurchaseInfoRepository purchaseInfoRepository) {
    return instance.isFreeEdition(purchaseInfoRepository);
  }
}

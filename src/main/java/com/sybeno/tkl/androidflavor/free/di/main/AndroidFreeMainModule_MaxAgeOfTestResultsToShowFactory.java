package com.sybeno.tkl.androidflavor.free.di.main;

import com.sybeno.tkl.apps.free.PurchaseInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the maximum age in milliseconds of the test results shown, which depends on whether
 * the full edition was purchased.
 */
public final class AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory implements Factory<Long> {
  private final AndroidFreeMainModule module;

  private final Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider;

  public AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    this.module = module;
    this.purchaseInfoRepositoryProvider = purchaseInfoRepositoryProvider;
  }

  @Override
  public Long get() {
    return maxAgeOfTestResultsToShow(module, purchaseInfoRepositoryProvider.get());
  }

  public static AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory create(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    return new AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory(module, purchaseInfoRepositoryProvider);
  }

  public static long maxAgeOfTestResultsToShow(
      AndroidFreeMainModule instance,
      PurchaseInfoRepository purchaseInfoRepository) {
    return instance.maxAgeOfTestResultsToShow(purchaseInfoRepository);
  }
}

/*
 * Supplies a PurchaseIntroContentFactory from the module's purchaseIntroContentFactory method, fed
 * with the payment capability, a ButtonFactory, two Strings, a CategoryFinder and a
 * FreeCategoryRepository. The constructor or create stores the module and six providers. get
 * resolves them and calls the static method, which calls the module and rejects a null result. The
 * PurchaseCategoryScreenFactory supplier takes a PurchaseIntroContentFactory, the type produced
 * here, as one of its inputs.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseIntroContentFactory. The store name and the bundle key share the type String
 * and are told apart only by position.
 */
public final class AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory implements Factory<PurchaseIntroContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  /**
   * The value passed to the module as appStoreName is taken from whatever String this provider
   * returns. No check on its content is made here.
   */
  private final Provider<String> appStoreNameProvider;

  /**
   * The same role, a String passed as purchaseNotAvailableKey, appears in the
   * PurchaseOverviewContentFactory supplier.
   */
  private final Provider<String> purchaseNotAvailableKeyProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  /**
   * Passing the two String providers to this constructor or to create in the wrong order still
   * compiles. The module would then receive the store name as the key and the key as the store
   * name.
   */
  public AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<String> appStoreNameProvider,
      Provider<String> purchaseNotAvailableKeyProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider) {
    this.module = module;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.purchaseNotAvailableKeyProvider = purchaseNotAvailableKeyProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
  }

  @Override
  public PurchaseIntroContentFactory get() {
    // Six provider calls run left to right, from the payment capability to the free category
    // repository, then the module is called once. Nothing is cached between calls.
    return purchaseIntroContentFactory(module, canMakePaymentsProvider.get(), buttonFactoryProvider.get(), appStoreNameProvider.get(), purchaseNotAvailableKeyProvider.get(), categoryFinderProvider.get(), freeCategoryRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<String> appStoreNameProvider,
      Provider<String> purchaseNotAvailableKeyProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider) {
    return new AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory(module, canMakePaymentsProvider, buttonFactoryProvider, appStoreNameProvider, purchaseNotAvailableKeyProvider, categoryFinderProvider, freeCategoryRepositoryProvider);
  }

  /**
   * Callers holding the six values can use this without a Factory instance. The String arguments
   * are passed through exactly as given.
   */
  public static PurchaseIntroContentFactory purchaseIntroContentFactory(
      AppsCommonApplicationModule instance,
      CanMakePayments canMakePayments,
      ButtonFactory buttonFactory,
      String appStoreName,
      String purchaseNotAvailableKey,
      CategoryFinder categoryFinder,
      FreeCategoryRepository freeCategoryRepository) {
    // A non-null result is returned unchanged. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.purchaseIntroContentFactory(canMakePayments, buttonFactory, appStoreName, purchaseNotAvailableKey, categoryFinder, freeCategoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

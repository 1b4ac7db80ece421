/*
 * Supplies a PurchaseOverviewContentFactory from the module's purchaseOverviewContentFactory
 * method, using the payment capability, a ButtonFactory and a String key. The constructor or
 * create stores the module and three providers. get resolves them in order and calls the static
 * method, which calls the module and rejects a null result. The PurchaseCategoryScreenFactory
 * supplier takes this same type as one of its inputs.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseOverviewContentFactory.
 */
public final class AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory implements Factory<PurchaseOverviewContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  /**
   * This is the only String input here, so it cannot be confused with another parameter. The intro
   * content supplier takes a String in the same role.
   */
  private final Provider<String> purchaseNotAvailableKeyProvider;

  public AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<String> purchaseNotAvailableKeyProvider) {
    this.module = module;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.purchaseNotAvailableKeyProvider = purchaseNotAvailableKeyProvider;
  }

  @Override
  public PurchaseOverviewContentFactory get() {
    // Three provider calls run left to right, then one module call, and each get repeats them.
    return purchaseOverviewContentFactory(module, canMakePaymentsProvider.get(), buttonFactoryProvider.get(), purchaseNotAvailableKeyProvider.get());
  }

  public static AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<String> purchaseNotAvailableKeyProvider) {
    return new AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory(module, canMakePaymentsProvider, buttonFactoryProvider, purchaseNotAvailableKeyProvider);
  }

  public static PurchaseOverviewContentFactory purchaseOverviewContentFactory(
      AppsCommonApplicationModule instance,
      CanMakePayments canMakePayments,
      ButtonFactory buttonFactory,
      String purchaseNotAvailableKey) {
    // A non-null result is returned unchanged. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.purchaseOverviewContentFactory(canMakePayments, buttonFactory, purchaseNotAvailableKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}

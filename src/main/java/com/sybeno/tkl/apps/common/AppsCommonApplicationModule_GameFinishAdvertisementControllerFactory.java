/*
 * Supplies a GameFinishAdvertisementController that AppsCommonApplicationModule builds from a
 * PaymentManager, a ScreenDisplay, the purchase-category and upgrade-to-pro-nag screen factories,
 * and an AdvertisingProvider. The constructor stores five Providers and resolves none of them.
 * get() asks each Provider once, in parameter order, and passes the results to the static
 * gameFinishAdvertisementController method. That method calls the module and guards against null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory
    implements Factory<GameFinishAdvertisementController> {
  private final AppsCommonApplicationModule module;

  /**
   * The payment manager comes first in the call to the module, and the order of the module's
   * parameters matches the order of these fields.
   */
  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * Named displayProvider, this Provider yields the ScreenDisplay that the module receives as
   * display.
   */
  private final Provider<ScreenDisplay> displayProvider;

  private final Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

  private final Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider;

  /**
   * Like the same-named field elsewhere in this package, this wraps an AdvertisingProvider inside
   * a Provider and is unwrapped on each get().
   */
  private final Provider<AdvertisingProvider> advertisingProvider;

  public AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory(
      AppsCommonApplicationModule module,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> displayProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider,
      Provider<AdvertisingProvider> advertisingProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
    this.displayProvider = displayProvider;
    this.purchaseCategoryScreenFactoryProvider = purchaseCategoryScreenFactoryProvider;
    this.upgradeToProNagScreenFactoryProvider = upgradeToProNagScreenFactoryProvider;
    this.advertisingProvider = advertisingProvider;
  }

  /**
   * Five Provider lookups run left to right: payment manager, display, purchase screen factory,
   * nag screen factory, advertising. If one throws, the later ones are not queried and no
   * controller is built.
   */
  @Override
  public GameFinishAdvertisementController get() {
    return gameFinishAdvertisementController(
        module,
        paymentManagerProvider.get(),
        displayProvider.get(),
        purchaseCategoryScreenFactoryProvider.get(),
        upgradeToProNagScreenFactoryProvider.get(),
        advertisingProvider.get());
  }

  /**
   * Static shortcut for the constructor; it validates none of the six arguments, so a null
   * Provider surfaces only when get() is first called.
   */
  public static AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory create(
      AppsCommonApplicationModule module,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> displayProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider,
      Provider<AdvertisingProvider> advertisingProvider) {
    return new AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory(
        module,
        paymentManagerProvider,
        displayProvider,
        purchaseCategoryScreenFactoryProvider,
        upgradeToProNagScreenFactoryProvider,
        advertisingProvider);
  }

  /**
   * This overload serves callers that already hold all five dependencies; it forwards them
   * unchanged in this order and converts a null controller into a NullPointerException carrying
   * the message below.
   */
  public static GameFinishAdvertisementController gameFinishAdvertisementController(
      AppsCommonApplicationModule instance,
      PaymentManager paymentManager,
      ScreenDisplay display,
      PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
      UpgradeToProNagScreenFactory upgradeToProNagScreenFactory,
      AdvertisingProvider advertisingProvider) {
    return Preconditions.checkNotNull(
        instance.gameFinishAdvertisementController(
            paymentManager,
            display,
            purchaseCategoryScreenFactory,
            upgradeToProNagScreenFactory,
            advertisingProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

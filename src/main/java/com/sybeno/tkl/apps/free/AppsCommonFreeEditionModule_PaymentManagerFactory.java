/*
 * Supplies a PaymentManager to the dependency graph by taking one value from each of eight
 * providers and passing them, with the module, to the module's paymentManager method. get() calls
 * every provider again on each invocation, so whether two PaymentManagers share collaborators
 * depends on how those providers are scoped, not on this class. Null checking is done in the
 * static paymentManager method, which every path through get() uses. create builds an instance
 * with the same arguments as the constructor.
 */
package com.sybeno.tkl.apps.free;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.pay.PurchaseManager;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;
import com.sybeno.tkl.service.api.payment.PaymentEventListener;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AppsCommonFreeEditionModule_PaymentManagerFactory implements Factory<PaymentManager> {
  private final AppsCommonFreeEditionModule module;

  private final Provider<PurchaseInfoRepository> purchaseInfoStoreProvider;

  /**
   * The Boolean from this provider is unboxed into the primitive boolean parameter of
   * paymentManager, so a null from it would throw NullPointerException inside get().
   */
  private final Provider<Boolean> mustAutoRestorePurchasesProvider;

  private final Provider<PurchaseManagerConfigurator> purchaseManagerConfiguratorProvider;

  private final Provider<NetworkStateRegistry> networkStateRegistryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<Collection<PaymentEventListener>> paymentEventListenersProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public AppsCommonFreeEditionModule_PaymentManagerFactory(AppsCommonFreeEditionModule module,
      Provider<PurchaseInfoRepository> purchaseInfoStoreProvider,
      Provider<Boolean> mustAutoRestorePurchasesProvider,
      Provider<PurchaseManagerConfigurator> purchaseManagerConfiguratorProvider,
      Provider<NetworkStateRegistry> networkStateRegistryProvider,
      Provider<Application> applicationProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Collection<PaymentEventListener>> paymentEventListenersProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.purchaseInfoStoreProvider = purchaseInfoStoreProvider;
    this.mustAutoRestorePurchasesProvider = mustAutoRestorePurchasesProvider;
    this.purchaseManagerConfiguratorProvider = purchaseManagerConfiguratorProvider;
    this.networkStateRegistryProvider = networkStateRegistryProvider;
    this.applicationProvider = applicationProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.paymentEventListenersProvider = paymentEventListenersProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public PaymentManager get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. Each value
    // must sit in the matching parameter position of paymentManager, because several of those
    // parameters share types with nothing to tell them apart.
    return paymentManager(module, purchaseInfoStoreProvider.get(), mustAutoRestorePurchasesProvider.get(), purchaseManagerConfiguratorProvider.get(), networkStateRegistryProvider.get(), applicationProvider.get(), canMakePaymentsProvider.get(), paymentEventListenersProvider.get(), purchaseManagerProvider.get());
  }

  public static AppsCommonFreeEditionModule_PaymentManagerFactory create(
      AppsCommonFreeEditionModule module,
      Provider<PurchaseInfoRepository> purchaseInfoStoreProvider,
      Provider<Boolean> mustAutoRestorePurchasesProvider,
      Provider<PurchaseManagerConfigurator> purchaseManagerConfiguratorProvider,
      Provider<NetworkStateRegistry> networkStateRegistryProvider,
      Provider<Application> applicationProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Collection<PaymentEventListener>> paymentEventListenersProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    return new AppsCommonFreeEditionModule_PaymentManagerFactory(module, purchaseInfoStoreProvider, mustAutoRestorePurchasesProvider, purchaseManagerConfiguratorProvider, networkStateRegistryProvider, applicationProvider, canMakePaymentsProvider, paymentEventListenersProvider, purchaseManagerProvider);
  }

  /**
   * Lets callers that already hold resolved values get a PaymentManager from the module without
   * wrapping each value in a Provider.
   */
  public static PaymentManager paymentManager(AppsCommonFreeEditionModule instance,
      PurchaseInfoRepository purchaseInfoStore, boolean mustAutoRestorePurchases,
      PurchaseManagerConfigurator purchaseManagerConfigurator,
      NetworkStateRegistry networkStateRegistry, Application application,
      CanMakePayments canMakePayments, Collection<PaymentEventListener> paymentEventListeners,
      PurchaseManager purchaseManager) {
    // checkNotNull returns the module's result unchanged when it is non-null. Otherwise it throws
    // NullPointerException with the given message, so a null never reaches the objects that depend
    // on PaymentManager.
    return Preconditions.checkNotNull(instance.paymentManager(purchaseInfoStore, mustAutoRestorePurchases, purchaseManagerConfigurator, networkStateRegistry, application, canMakePayments, paymentEventListeners, purchaseManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

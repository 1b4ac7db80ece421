/*
 * Assembles the Collection of PaymentEventListener by resolving a TrackingService and a
 * FacebookPurchaseReportingEventListener and giving both to
 * AndroidTklFreeMainModule.paymentEventListeners. The factory only resolves and forwards. The
 * module method decides which listeners end up in the collection and in what order.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener;
import com.sybeno.tkl.service.api.payment.PaymentEventListener;
import com.sybeno.tkl.service.api.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_PaymentEventListenersFactory implements Factory<Collection<PaymentEventListener>> {
  private final AndroidTklFreeMainModule module;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Typed as the concrete Facebook listener class rather than a general listener, so the module
   * receives it with that type.
   */
  private final Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider;

  public AndroidTklFreeMainModule_PaymentEventListenersFactory(AndroidTklFreeMainModule module,
      Provider<TrackingService> trackingServiceProvider,
      Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.facebookPurchaseReportingEventListenerProvider = facebookPurchaseReportingEventListenerProvider;
  }

  @Override
  public Collection<PaymentEventListener> get() {
    // The tracking service is resolved first, then the Facebook listener; both are fetched again
    // on every call, so the module method runs again each time.
    return paymentEventListeners(module, trackingServiceProvider.get(), facebookPurchaseReportingEventListenerProvider.get());
  }

  public static AndroidTklFreeMainModule_PaymentEventListenersFactory create(
      AndroidTklFreeMainModule module, Provider<TrackingService> trackingServiceProvider,
      Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider) {
    return new AndroidTklFreeMainModule_PaymentEventListenersFactory(module, trackingServiceProvider, facebookPurchaseReportingEventListenerProvider);
  }

  public static Collection<PaymentEventListener> paymentEventListeners(
      AndroidTklFreeMainModule instance, TrackingService trackingService,
      FacebookPurchaseReportingEventListener facebookPurchaseReportingEventListener) {
    // An empty collection passes this check; only a null one raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.paymentEventListeners(trackingService, facebookPurchaseReportingEventListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

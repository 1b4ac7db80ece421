/*
 * Creates the FacebookPurchaseReportingEventListener by resolving the AndroidApplication and
 * passing it to AndroidTklFreeMainModule.facebookPurchaseReportingEventListener, with a null check
 * on the result.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the concrete listener type, which is the exact type the payment listener collection
 * factory in this package takes a Provider of.
 */
public final class AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory implements Factory<FacebookPurchaseReportingEventListener> {
  private final AndroidTklFreeMainModule module;

  private final Provider<AndroidApplication> applicationProvider;

  public AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory(
      AndroidTklFreeMainModule module, Provider<AndroidApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookPurchaseReportingEventListener get() {
    // The application is fetched on each call, and the module method is called again; this class
    // caches nothing.
    return facebookPurchaseReportingEventListener(module, applicationProvider.get());
  }

  public static AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory create(
      AndroidTklFreeMainModule module, Provider<AndroidApplication> applicationProvider) {
    return new AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory(module, applicationProvider);
  }

  public static FacebookPurchaseReportingEventListener facebookPurchaseReportingEventListener(
      AndroidTklFreeMainModule instance, AndroidApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.facebookPurchaseReportingEventListener(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a gdx-pay PurchaseManager for the Android backend by resolving the AndroidApplication and
 * handing it to AndroidFreeMainModule.purchaseManager, failing fast if that returns null.
 */
package com.sybeno.tkl.androidflavor.free.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.pay.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidFreeMainModule_PurchaseManagerFactory implements Factory<PurchaseManager> {
  private final AndroidFreeMainModule module;

  private final Provider<AndroidApplication> androidApplicationProvider;

  public AndroidFreeMainModule_PurchaseManagerFactory(AndroidFreeMainModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
  }

  @Override
  public PurchaseManager get() {
    // The application is looked up from its Provider on each call, before the module method runs,
    // so get() keeps no PurchaseManager between calls.
    return purchaseManager(module, androidApplicationProvider.get());
  }

  public static AndroidFreeMainModule_PurchaseManagerFactory create(AndroidFreeMainModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    return new AndroidFreeMainModule_PurchaseManagerFactory(module, androidApplicationProvider);
  }

  public static PurchaseManager purchaseManager(AndroidFreeMainModule instance,
      AndroidApplication androidApplication) {
    // checkNotNull turns a null PurchaseManager into a NullPointerException with this message at
    // injection time.
    return Preconditions.checkNotNull(instance.purchaseManager(androidApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the PurchaseManagerConfigurator from the AndroidApplication and an application id
 * String, both resolved from Providers and passed to
 * AndroidTklFreeMainModule.purchaseConfigurator, with a null check on the result.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_PurchaseConfiguratorFactory implements Factory<PurchaseManagerConfigurator> {
  private final AndroidTklFreeMainModule module;

  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * A plain Provider of String: String bindings are told apart only by qualifier, which this class
   * does not carry, so the wiring that builds this factory picks which String arrives here.
   */
  private final Provider<String> applicationIdProvider;

  public AndroidTklFreeMainModule_PurchaseConfiguratorFactory(AndroidTklFreeMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<String> applicationIdProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public PurchaseManagerConfigurator get() {
    // Both values are resolved eagerly, application first, on every call.
    return purchaseConfigurator(module, androidApplicationProvider.get(), applicationIdProvider.get());
  }

  public static AndroidTklFreeMainModule_PurchaseConfiguratorFactory create(
      AndroidTklFreeMainModule module, Provider<AndroidApplication> androidApplicationProvider,
      Provider<String> applicationIdProvider) {
    return new AndroidTklFreeMainModule_PurchaseConfiguratorFactory(module, androidApplicationProvider, applicationIdProvider);
  }

  public static PurchaseManagerConfigurator purchaseConfigurator(AndroidTklFreeMainModule instance,
      AndroidApplication androidApplication, String applicationId) {
    // A null configurator from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.purchaseConfigurator(androidApplication, applicationId), "Cannot return null from a non-@Nullable @Provides method");
  }
}

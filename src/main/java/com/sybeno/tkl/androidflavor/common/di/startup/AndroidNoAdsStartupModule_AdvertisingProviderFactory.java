/*
 * Supplies the AdvertisingProvider for Dagger from AndroidNoAdsStartupModule: both get() and the
 * static advertisingProvider(...) end in one call to the module's advertisingProvider(), whose
 * result is checked for null.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidNoAdsStartupModule_AdvertisingProviderFactory implements Factory<AdvertisingProvider> {
  private final AndroidNoAdsStartupModule module;

  public AndroidNoAdsStartupModule_AdvertisingProviderFactory(AndroidNoAdsStartupModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingProvider get() {
    // Nothing is cached here, so each get() calls the module method again and returns whatever
    // that call yields.
    return advertisingProvider(module);
  }

  public static AndroidNoAdsStartupModule_AdvertisingProviderFactory create(
      AndroidNoAdsStartupModule module) {
    return new AndroidNoAdsStartupModule_AdvertisingProviderFactory(module);
  }

  public static AdvertisingProvider advertisingProvider(AndroidNoAdsStartupModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.advertisingProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

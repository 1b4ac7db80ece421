/*
 * Provides the AdvertisingProvider by resolving another AdvertisingProvider, the delegatee,
 * together with a NetworkStateRegistry, and letting AndroidTklFreeMainModule.advertisingProvider
 * build the instance handed out from them.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_AdvertisingProviderFactory implements Factory<AdvertisingProvider> {
  private final AndroidTklFreeMainModule module;

  /**
   * This Provider has the same type as what this factory yields, so it must be bound separately
   * from the binding this factory serves; otherwise resolving it would call back into this
   * factory.
   */
  private final Provider<AdvertisingProvider> delegateeProvider;

  private final Provider<NetworkStateRegistry> networkStateRegistryProvider;

  public AndroidTklFreeMainModule_AdvertisingProviderFactory(AndroidTklFreeMainModule module,
      Provider<AdvertisingProvider> delegateeProvider,
      Provider<NetworkStateRegistry> networkStateRegistryProvider) {
    this.module = module;
    this.delegateeProvider = delegateeProvider;
    this.networkStateRegistryProvider = networkStateRegistryProvider;
  }

  @Override
  public AdvertisingProvider get() {
    // The delegatee is resolved before the registry, and both are resolved again on every call.
    return advertisingProvider(module, delegateeProvider.get(), networkStateRegistryProvider.get());
  }

  public static AndroidTklFreeMainModule_AdvertisingProviderFactory create(
      AndroidTklFreeMainModule module, Provider<AdvertisingProvider> delegateeProvider,
      Provider<NetworkStateRegistry> networkStateRegistryProvider) {
    return new AndroidTklFreeMainModule_AdvertisingProviderFactory(module, delegateeProvider, networkStateRegistryProvider);
  }

  public static AdvertisingProvider advertisingProvider(AndroidTklFreeMainModule instance,
      AdvertisingProvider delegatee, NetworkStateRegistry networkStateRegistry) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.advertisingProvider(delegatee, networkStateRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

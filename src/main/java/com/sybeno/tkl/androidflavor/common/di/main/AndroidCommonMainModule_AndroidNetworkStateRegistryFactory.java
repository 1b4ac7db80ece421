/*
 * Builds the NetworkStateRegistry for Dagger from AndroidCommonMainModule and the launcher
 * activity. The activity comes from a Provider that is resolved only when get() runs, not when
 * create() builds the factory. The launcher activity must therefore be obtainable by the time the
 * registry is first requested.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidCommonMainModule_AndroidNetworkStateRegistryFactory implements Factory<NetworkStateRegistry> {
  private final AndroidCommonMainModule module;

  private final Provider<AbstractAndroidLauncherActivity> launcherActivityProvider;

  public AndroidCommonMainModule_AndroidNetworkStateRegistryFactory(
      AndroidCommonMainModule module,
      Provider<AbstractAndroidLauncherActivity> launcherActivityProvider) {
    this.module = module;
    this.launcherActivityProvider = launcherActivityProvider;
  }

  @Override
  public NetworkStateRegistry get() {
    // No instance is kept here, so each call asks the Provider again and calls the module method
    // again.
    return androidNetworkStateRegistry(module, launcherActivityProvider.get());
  }

  public static AndroidCommonMainModule_AndroidNetworkStateRegistryFactory create(
      AndroidCommonMainModule module,
      Provider<AbstractAndroidLauncherActivity> launcherActivityProvider) {
    return new AndroidCommonMainModule_AndroidNetworkStateRegistryFactory(module, launcherActivityProvider);
  }

  public static NetworkStateRegistry androidNetworkStateRegistry(AndroidCommonMainModule instance,
      AbstractAndroidLauncherActivity launcherActivity) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.androidNetworkStateRegistry(launcherActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

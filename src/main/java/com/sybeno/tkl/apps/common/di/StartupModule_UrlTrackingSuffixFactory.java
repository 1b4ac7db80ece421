/*
 * Produces the URL tracking suffix string by calling StartupModule.urlTrackingSuffix with the
 * app-identity Provider itself. That leaves resolving the identity to the module.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_UrlTrackingSuffixFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<String> appIdentityProvider;

  public StartupModule_UrlTrackingSuffixFactory(
      StartupModule module, Provider<String> appIdentityProvider) {
    this.module = module;
    this.appIdentityProvider = appIdentityProvider;
  }

  @Override
  public String get() {
    // appIdentityProvider is passed along unresolved, so get() does no lookup of its own. A null
    // from the module is turned into a NullPointerException inside urlTrackingSuffix.
    return urlTrackingSuffix(module, appIdentityProvider);
  }

  public static StartupModule_UrlTrackingSuffixFactory create(
      StartupModule module, Provider<String> appIdentityProvider) {
    return new StartupModule_UrlTrackingSuffixFactory(module, appIdentityProvider);
  }

  public static String urlTrackingSuffix(StartupModule instance, Provider<String> appIdentity) {
    return Preconditions.checkNotNull(
        instance.urlTrackingSuffix(appIdentity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

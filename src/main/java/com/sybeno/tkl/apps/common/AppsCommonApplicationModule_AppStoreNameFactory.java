/*
 * Supplies a String store name from AppsCommonApplicationModule.appStoreName, given the libGDX
 * Application resolved on each get(). The module decides the name from that Application, and a
 * null answer throws a NullPointerException with the quoted message.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AppStoreNameFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<Application> applicationProvider;

  public AppsCommonApplicationModule_AppStoreNameFactory(AppsCommonApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return appStoreName(module, applicationProvider.get());
  }

  public static AppsCommonApplicationModule_AppStoreNameFactory create(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider) {
    return new AppsCommonApplicationModule_AppStoreNameFactory(module, applicationProvider);
  }

  /**
   * Can be called directly with an Application in hand, skipping the provider.
   */
  public static String appStoreName(AppsCommonApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(instance.appStoreName(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

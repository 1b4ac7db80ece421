/*
 * Supplies an AirplaneFactory from AppsCommonApplicationModule.airplaneFactory, given a
 * ResourceProvider, a banner resource name and two String providers for the application name and
 * slogan. Each get() resolves only the resource provider and the banner name. The name and slogan
 * Providers are forwarded as they are, leaving it to the module code when, or whether, those
 * Strings are read.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AirplaneFactoryFactory implements Factory<AirplaneFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The three String providers share the type Provider<String> and differ only by field and
   * position, so swapping them in create or the constructor would still compile but pass the wrong
   * text.
   */
  private final Provider<String> appLogoAirplaneBannerResourceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<String> applicationSloganProvider;

  public AppsCommonApplicationModule_AirplaneFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoAirplaneBannerResourceNameProvider,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.appLogoAirplaneBannerResourceNameProvider = appLogoAirplaneBannerResourceNameProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.applicationSloganProvider = applicationSloganProvider;
  }

  @Override
  public AirplaneFactory get() {
    // The banner name is read once per get() and passed as a plain String, whereas
    // applicationNameProvider and applicationSloganProvider go through unresolved.
    return airplaneFactory(module, resourceProvider.get(), appLogoAirplaneBannerResourceNameProvider.get(), applicationNameProvider, applicationSloganProvider);
  }

  public static AppsCommonApplicationModule_AirplaneFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoAirplaneBannerResourceNameProvider,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider) {
    return new AppsCommonApplicationModule_AirplaneFactoryFactory(module, resourceProvider, appLogoAirplaneBannerResourceNameProvider, applicationNameProvider, applicationSloganProvider);
  }

  public static AirplaneFactory airplaneFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider, String appLogoAirplaneBannerResourceName,
      Provider<String> applicationNameProvider, Provider<String> applicationSloganProvider) {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(instance.airplaneFactory(resourceProvider, appLogoAirplaneBannerResourceName, applicationNameProvider, applicationSloganProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SorryContentFactory through Dagger's Factory interface. get() resolves nine
 * dependencies from their Providers: the language repository, resources, label and button
 * factories, the app store name, tracking, the rate component, a rate-button flag and the parental
 * gate. It passes them with the module to sorryContentFactory. The application name is the
 * exception: its Provider itself is forwarded, so get() never reads the name and the module's code
 * decides when to call it. The module's result is checked for null before it is returned.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.various.SorryContentFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SorryContentFactoryFactory implements Factory<SorryContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * The app store name and the application name are both Provider<String>, so only their
   * constructor position tells them apart. Swapping those two arguments would still compile.
   */
  private final Provider<String> appStoreNameProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<RateComponent> rateComponentProvider;

  /**
   * get() unboxes this Boolean into the primitive boolean parameter. A null from this Provider
   * would throw a NullPointerException before the module is called.
   */
  private final Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Unlike every other dependency here, this Provider is kept and forwarded without being
   * resolved.
   */
  private final Provider<String> applicationNameProvider;

  public AppsCommonApplicationModule_SorryContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<String> appStoreNameProvider, Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<String> applicationNameProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.rateComponentProvider = rateComponentProvider;
    this.mustShowAppStoreRateButtonOnSorryScreenProvider = mustShowAppStoreRateButtonOnSorryScreenProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.applicationNameProvider = applicationNameProvider;
  }

  @Override
  public SorryContentFactory get() {
    // Arguments evaluate left to right, so each Provider's get() runs in field order on every
    // call. The last argument is the application name Provider itself, not its value.
    return sorryContentFactory(
        module,
        nativeLanguageRepositoryProvider.get(),
        resourceProvider.get(),
        labelFactoryProvider.get(),
        appStoreNameProvider.get(),
        buttonFactoryProvider.get(),
        trackingServiceProvider.get(),
        rateComponentProvider.get(),
        mustShowAppStoreRateButtonOnSorryScreenProvider.get(),
        parentalGateProvider.get(),
        applicationNameProvider);
  }

  public static AppsCommonApplicationModule_SorryContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<String> appStoreNameProvider, Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<String> applicationNameProvider) {
    return new AppsCommonApplicationModule_SorryContentFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider, labelFactoryProvider, appStoreNameProvider, buttonFactoryProvider, trackingServiceProvider, rateComponentProvider, mustShowAppStoreRateButtonOnSorryScreenProvider, parentalGateProvider, applicationNameProvider);
  }

  /**
   * The parameters mix resolved values with one Provider<String>, so a direct caller must pass the
   * application name as a Provider too.
   */
  public static SorryContentFactory sorryContentFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider,
      LabelFactory labelFactory, String appStoreName, ButtonFactory buttonFactory,
      TrackingService trackingService, RateComponent rateComponent,
      boolean mustShowAppStoreRateButtonOnSorryScreen, ParentalGate parentalGate,
      Provider<String> applicationName) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.sorryContentFactory(nativeLanguageRepository, resourceProvider, labelFactory, appStoreName, buttonFactory, trackingService, rateComponent, mustShowAppStoreRateButtonOnSorryScreen, parentalGate, applicationName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

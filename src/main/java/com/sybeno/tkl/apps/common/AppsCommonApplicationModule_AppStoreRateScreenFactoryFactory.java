/*
 * Supplies an AppStoreRateScreenFactory by resolving nine providers and passing them to
 * AppsCommonApplicationModule.appStoreRateScreenFactory. The nine are the screen configuration,
 * the native-language repository, an adults-menu flag and factory, button and label factories, a
 * RateComponent, a store name and a ParentalGate. Construction only stores the providers. Each
 * get() resolves all of them in that order and delegates to the static helper, which calls the
 * module and rejects a null result. The flag arrives boxed and is unboxed on the way in, so the
 * module sees a primitive boolean.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory implements Factory<AppStoreRateScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Boxed Boolean provider whose value is unboxed into the boolean parameter of
   * appStoreRateScreenFactory, so a null from it throws a NullPointerException inside get() before
   * the module runs.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<RateComponent> rateComponentProvider;

  /**
   * Resolved to a plain String in get(); it differs from any other Provider<String> only by this
   * field and its position in the constructor.
   */
  private final Provider<String> appStoreNameProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * No provider is called here, so none of the nine values needs to exist when the factory is
   * built.
   */
  public AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<RateComponent> rateComponentProvider, Provider<String> appStoreNameProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.rateComponentProvider = rateComponentProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  @Override
  public AppStoreRateScreenFactory get() {
    // Arguments are evaluated left to right, so the flag is resolved and unboxed after the
    // configuration and repository and before the remaining six. A failure at any step stops the
    // call before the module is reached.
    return appStoreRateScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), rateComponentProvider.get(), appStoreNameProvider.get(), parentalGateProvider.get());
  }

  public static AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<RateComponent> rateComponentProvider, Provider<String> appStoreNameProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, rateComponentProvider, appStoreNameProvider, parentalGateProvider);
  }

  /**
   * The parameter named screenConfiguration receives what tklBaseScreenConfigurationProvider
   * supplies in get().
   */
  public static AppStoreRateScreenFactory appStoreRateScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration screenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory,
      LabelFactory labelFactory, RateComponent rateComponent, String appStoreName,
      ParentalGate parentalGate) {
    // A null screen factory from the module surfaces as a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.appStoreRateScreenFactory(screenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, buttonFactory, labelFactory, rateComponent, appStoreName, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}

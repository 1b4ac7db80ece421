/*
 * Adapts the module's variousParentContentsScreenFactory method to Dagger's Factory interface. The
 * constructor, or create, only stores the module and one Provider per dependency, so nothing is
 * built until get() is called. get() then asks each Provider for a value, in parameter order, and
 * hands all of them to the static variousParentContentsScreenFactory. That method calls the module
 * and turns a null result into an exception. No result is kept between calls, so every get() asks
 * all ten Providers again and calls the module again.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.various.AboutContentFactory;
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory;
import com.sybeno.tkl.ui.parent.various.SorryContentFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VariousParentContentsScreenFactory, which shows the about, opinion and sorry contents.
 */
public final class AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory implements Factory<VariousParentContentsScreenFactory> {
  /**
   * The module instance whose method does the actual building; this class only gathers the
   * arguments for it.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Unboxed into the boolean parameter when get() runs, so a null from this Provider would end in
   * a NullPointerException before the module is called.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  /**
   * Its type alone cannot tell it apart from other String Providers; only its position in the
   * constructor and in the call in get() makes it the logo resource name.
   */
  private final Provider<String> appLogoResourceNameProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  private final Provider<AboutContentFactory> aboutContentFactoryProvider;

  private final Provider<OpinionContentFactory> opinionContentFactoryProvider;

  private final Provider<SorryContentFactory> sorryContentFactoryProvider;

  /**
   * Only stores the references and calls no Provider, so creating this factory constructs none of
   * the dependencies.
   */
  public AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<String> appLogoResourceNameProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<AboutContentFactory> aboutContentFactoryProvider,
      Provider<OpinionContentFactory> opinionContentFactoryProvider,
      Provider<SorryContentFactory> sorryContentFactoryProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.appLogoResourceNameProvider = appLogoResourceNameProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.aboutContentFactoryProvider = aboutContentFactoryProvider;
    this.opinionContentFactoryProvider = opinionContentFactoryProvider;
    this.sorryContentFactoryProvider = sorryContentFactoryProvider;
  }

  @Override
  public VariousParentContentsScreenFactory get() {
    // Java evaluates arguments left to right, so the Providers are asked in the order written
    // here; if one throws, the later ones are not asked and the module is not called.
    return variousParentContentsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), appLogoResourceNameProvider.get(), screenDisplayProvider.get(), appStoreRateScreenFactoryProvider.get(), aboutContentFactoryProvider.get(), opinionContentFactoryProvider.get(), sorryContentFactoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same arguments in the same order.
   */
  public static AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<String> appLogoResourceNameProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<AboutContentFactory> aboutContentFactoryProvider,
      Provider<OpinionContentFactory> opinionContentFactoryProvider,
      Provider<SorryContentFactory> sorryContentFactoryProvider) {
    return new AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, appLogoResourceNameProvider, screenDisplayProvider, appStoreRateScreenFactoryProvider, aboutContentFactoryProvider, opinionContentFactoryProvider, sorryContentFactoryProvider);
  }

  /**
   * Does the module call and the null check for callers that already hold the dependency values,
   * without needing a factory object.
   */
  public static VariousParentContentsScreenFactory variousParentContentsScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory,
      String appLogoResourceName,
      ScreenDisplay screenDisplay,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      AboutContentFactory aboutContentFactory,
      OpinionContentFactory opinionContentFactory,
      SorryContentFactory sorryContentFactory) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get() never hands null to its callers.
    return Preconditions.checkNotNull(instance.variousParentContentsScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, appLogoResourceName, screenDisplay, appStoreRateScreenFactory, aboutContentFactory, opinionContentFactory, sorryContentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

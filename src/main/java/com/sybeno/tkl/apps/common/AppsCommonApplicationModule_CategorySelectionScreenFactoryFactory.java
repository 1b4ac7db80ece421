/*
 * Assembles a CategorySelectionScreenFactory from seventeen dependencies passed to
 * AppsCommonApplicationModule.categorySelectionScreenFactory. They range from the screen
 * configuration and libGDX Application to payment, language, preference, idle-listener and
 * parental-gate services. get() resolves fifteen of them to instances, but forwards the
 * application name and slogan as Provider objects, so the module gets a way to fetch those strings
 * rather than the strings themselves. create() wires the factory, and the static
 * categorySelectionScreenFactory method makes the same call with caller-supplied values. Both
 * throw NullPointerException when the module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory;
import com.sybeno.tkl.ui.category.ParentButtonType;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory implements Factory<CategorySelectionScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<IdleListenerRegistry> idleListenerRegistryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * One of three String-related providers; this one is resolved to a plain logo resource name at
   * each get(), unlike the name and slogan providers.
   */
  private final Provider<String> appLogoResourceNameProvider;

  /**
   * Yields a List of ParentButtonType values that reaches the module as the same reference the
   * provider returns, with whatever order and contents it holds.
   */
  private final Provider<List<ParentButtonType>> parentButtonTypesProvider;

  private final Provider<AirplaneFactory> airplaneFactoryProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Kept as a Provider and handed to the module unresolved, so the name string is fetched only
   * when, and as often as, the receiving code calls get() on it.
   */
  private final Provider<String> applicationNameProvider;

  /**
   * Handled like applicationNameProvider: it reaches the module as a Provider<String>, not as a
   * String.
   */
  private final Provider<String> applicationSloganProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  /**
   * Only stores the eighteen arguments; no provider is asked for anything here, so building the
   * factory creates none of the seventeen dependencies.
   */
  public AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<Application> applicationProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<IdleListenerRegistry> idleListenerRegistryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<String> appLogoResourceNameProvider,
      Provider<List<ParentButtonType>> parentButtonTypesProvider,
      Provider<AirplaneFactory> airplaneFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.applicationProvider = applicationProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.backgroundMusicPlayerProvider = backgroundMusicPlayerProvider;
    this.resourceProvider = resourceProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.idleListenerRegistryProvider = idleListenerRegistryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appLogoResourceNameProvider = appLogoResourceNameProvider;
    this.parentButtonTypesProvider = parentButtonTypesProvider;
    this.airplaneFactoryProvider = airplaneFactoryProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.applicationSloganProvider = applicationSloganProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
  }

  @Override
  public CategorySelectionScreenFactory get() {
    // Arguments are evaluated left to right, so an exception from one provider skips the rest and
    // the module. Order must match the module method exactly. Most types differ, but
    // applicationNameProvider and applicationSloganProvider are both Provider<String>, so
    // exchanging them would still compile while swapping name and slogan. A null result raises a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.categorySelectionScreenFactory(tklBaseScreenConfigurationProvider.get(), applicationProvider.get(), categoryFinderProvider.get(), backgroundMusicPlayerProvider.get(), resourceProvider.get(), paymentManagerProvider.get(), nativeLanguageRepositoryProvider.get(), idleListenerRegistryProvider.get(), preferencesRepositoryProvider.get(), appLogoResourceNameProvider.get(), parentButtonTypesProvider.get(), airplaneFactoryProvider.get(), freeCategoryRepositoryProvider.get(), parentalGateProvider.get(), applicationNameProvider, applicationSloganProvider, adultsMenuFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain static entry point that forwards the module and all seventeen providers to the
   * constructor in the same order.
   */
  public static AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<Application> applicationProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<IdleListenerRegistry> idleListenerRegistryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<String> appLogoResourceNameProvider,
      Provider<List<ParentButtonType>> parentButtonTypesProvider,
      Provider<AirplaneFactory> airplaneFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider) {
    return new AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, applicationProvider, categoryFinderProvider, backgroundMusicPlayerProvider, resourceProvider, paymentManagerProvider, nativeLanguageRepositoryProvider, idleListenerRegistryProvider, preferencesRepositoryProvider, appLogoResourceNameProvider, parentButtonTypesProvider, airplaneFactoryProvider, freeCategoryRepositoryProvider, parentalGateProvider, applicationNameProvider, applicationSloganProvider, adultsMenuFactoryProvider);
  }

  /**
   * For callers that already hold the dependencies. Every one is passed as a value except name and
   * slogan, which stay Provider<String> here too, matching the parameter types of the module
   * method.
   */
  public static CategorySelectionScreenFactory categorySelectionScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration,
      Application application, CategoryFinder categoryFinder,
      BackgroundMusicPlayer backgroundMusicPlayer, ResourceProvider resourceProvider,
      PaymentManager paymentManager, NativeLanguageRepository nativeLanguageRepository,
      IdleListenerRegistry idleListenerRegistry, PreferencesRepository preferencesRepository,
      String appLogoResourceName, List<ParentButtonType> parentButtonTypes,
      AirplaneFactory airplaneFactory, FreeCategoryRepository freeCategoryRepository,
      ParentalGate parentalGate, Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider, AdultsMenuFactory adultsMenuFactory) {
    // Same non-null rule as get(): a null from the module becomes a NullPointerException with the
    // message rather than a return value.
    return Preconditions.checkNotNull(instance.categorySelectionScreenFactory(tklBaseScreenConfiguration, application, categoryFinder, backgroundMusicPlayer, resourceProvider, paymentManager, nativeLanguageRepository, idleListenerRegistry, preferencesRepository, appLogoResourceName, parentButtonTypes, airplaneFactory, freeCategoryRepository, parentalGate, applicationNameProvider, applicationSloganProvider, adultsMenuFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the factory for the upgrade-to-pro nag screen from eleven dependencies: the shared screen
 * configuration, the native-language repository, the adults-menu flag and menu factory, label and
 * button factories, a category finder, the free-category and preferences repositories, the
 * screen-closer holder and a Clock. Unlike the test results screen factory, it receives no
 * Provider arguments: get() resolves every one of them on each call and the static helper passes
 * plain values to the module, rejecting a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpgradeToProNagScreenFactory.
 */
public final class AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory implements Factory<UpgradeToProNagScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * A Provider<Boolean>; get() unboxes its value into the boolean parameter, so a null Boolean
   * here throws NullPointerException before the module is called.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  /**
   * The repository dependency specific to this screen; the test results screen factory takes a
   * CategoryFinder but not this repository.
   */
  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The same UpdatableHolder<Runnable> type the test results screen factory takes; get() resolves
   * the holder and leaves its Runnable untouched.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  /**
   * The Clock is resolved once per get() and handed over as a value, so the module method receives
   * that instance rather than a Provider of one.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Only stores the Providers, so building this object resolves nothing and cannot fail; all
   * lookups wait until get().
   */
  public AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UpgradeToProNagScreenFactory get() {
    // Providers are asked left to right, from tklBaseScreenConfigurationProvider to clockProvider;
    // an exception in one skips the rest and the module call. Every call to get() repeats all
    // eleven lookups and the module call.
    return upgradeToProNagScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get(), categoryFinderProvider.get(), freeCategoryRepositoryProvider.get(), preferencesRepositoryProvider.get(), screenCloserHolderProvider.get(), clockProvider.get());
  }

  /**
   * Static alternative to the constructor; arguments must follow the same order, which is all that
   * ties each Provider to its field.
   */
  public static AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, labelFactoryProvider, buttonFactoryProvider, categoryFinderProvider, freeCategoryRepositoryProvider, preferencesRepositoryProvider, screenCloserHolderProvider, clockProvider);
  }

  /**
   * Accepts resolved values, so callers that already hold them can build the nag screen factory
   * without any Provider; mustShowAdultsMenu is a primitive boolean here and cannot be null.
   */
  public static UpgradeToProNagScreenFactory upgradeToProNagScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory,
      LabelFactory labelFactory,
      ButtonFactory buttonFactory,
      CategoryFinder categoryFinder,
      FreeCategoryRepository freeCategoryRepository,
      PreferencesRepository preferencesRepository,
      UpdatableHolder<Runnable> screenCloserHolder,
      Clock clock) {
    // A null from the module's upgradeToProNagScreenFactory raises NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.upgradeToProNagScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, labelFactory, buttonFactory, categoryFinder, freeCategoryRepository, preferencesRepository, screenCloserHolder, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

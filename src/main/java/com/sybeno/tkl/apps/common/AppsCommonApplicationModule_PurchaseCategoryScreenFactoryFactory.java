/*
 * Supplies a PurchaseCategoryScreenFactory by handing fourteen resolved dependencies to the
 * module's purchaseCategoryScreenFactory method. Three of those dependencies have the same types
 * as the results of other suppliers in this package: PurchaseOverviewContentFactory,
 * PurchaseIntroContentFactory and PurchaseAndRestoreControllerFactory. The constructor or create
 * stores the module and the providers. get resolves them in declaration order and calls the static
 * method, which calls the module and rejects a null result. Apart from one boxed Boolean, every
 * input is an object reference passed through unchanged.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Graphics;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory;
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseCategoryScreenFactory. The adults menu flag is unboxed when passed on, so a
 * null flag throws NullPointerException.
 */
public final class AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory implements Factory<PurchaseCategoryScreenFactory> {
  /**
   * The module whose purchaseCategoryScreenFactory method receives all fourteen dependencies and
   * returns the result.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * The flag is read again on every get and reaches the module as a primitive boolean. The screen
   * factory built by that call therefore gets the value the provider returned at that moment, not
   * a reference it could re-read later.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<Graphics> graphicsProvider;

  /**
   * Supplies the ActivityIndicator given to the screen factory as is.
   */
  private final Provider<ActivityIndicator> activityIndicatorProvider;

  /**
   * CanMakePayments is also an input of the intro, overview and purchase-and-restore suppliers in
   * this package. Here it goes straight to the screen factory as well.
   */
  private final Provider<CanMakePayments> canMakePaymentsProvider;

  /**
   * Its type is the result of the PurchaseOverviewContentFactory supplier in this package.
   */
  private final Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider;

  /**
   * Its type is the result of the PurchaseIntroContentFactory supplier in this package.
   */
  private final Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider;

  /**
   * Its type is the result of the PurchaseAndRestoreControllerFactory supplier in this package.
   * That supplier itself takes a ParentalGate, the same type as the last provider here.
   */
  private final Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider;

  /**
   * FreeCategoryRepository is also taken by the PurchaseIntroContentFactory supplier.
   */
  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<AskForHelpPlayer> askForHelpPlayerProvider;

  /**
   * The same ParentalGate type goes both here and into the purchase-and-restore controller
   * factory.
   */
  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Takes the module plus fourteen providers, fifteen parameters in all. Nothing here calls a
   * provider, so nothing is built and no null is detected until get.
   */
  public AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<Graphics> graphicsProvider,
      Provider<ActivityIndicator> activityIndicatorProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider,
      Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider,
      Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.graphicsProvider = graphicsProvider;
    this.activityIndicatorProvider = activityIndicatorProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.purchaseOverviewContentFactoryProvider = purchaseOverviewContentFactoryProvider;
    this.purchaseIntroContentFactoryProvider = purchaseIntroContentFactoryProvider;
    this.purchaseAndRestoreControllerFactoryProvider = purchaseAndRestoreControllerFactoryProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.askForHelpPlayerProvider = askForHelpPlayerProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  @Override
  public PurchaseCategoryScreenFactory get() {
    // Runs fourteen provider calls in declaration order, from screen configuration to parental
    // gate, then one module call. For example, if the graphics provider throws, the activity
    // indicator provider and the nine after it are never asked. Each get repeats the whole
    // sequence and keeps nothing.
    return purchaseCategoryScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), categoryFinderProvider.get(), graphicsProvider.get(), activityIndicatorProvider.get(), canMakePaymentsProvider.get(), purchaseOverviewContentFactoryProvider.get(), purchaseIntroContentFactoryProvider.get(), purchaseAndRestoreControllerFactoryProvider.get(), freeCategoryRepositoryProvider.get(), askForHelpPlayerProvider.get(), parentalGateProvider.get());
  }

  /**
   * Same as the constructor. The argument order must match the field order, since Graphics and
   * Boolean are the only types here that are not application-specific.
   */
  public static AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<Graphics> graphicsProvider,
      Provider<ActivityIndicator> activityIndicatorProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider,
      Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider,
      Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, categoryFinderProvider, graphicsProvider, activityIndicatorProvider, canMakePaymentsProvider, purchaseOverviewContentFactoryProvider, purchaseIntroContentFactoryProvider, purchaseAndRestoreControllerFactoryProvider, freeCategoryRepositoryProvider, askForHelpPlayerProvider, parentalGateProvider);
  }

  /**
   * Code that already holds the fourteen dependencies can call this directly. Because
   * mustShowAdultsMenu is a primitive here, a caller of this method cannot pass null for it.
   */
  public static PurchaseCategoryScreenFactory purchaseCategoryScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory,
      CategoryFinder categoryFinder,
      Graphics graphics,
      ActivityIndicator activityIndicator,
      CanMakePayments canMakePayments,
      PurchaseOverviewContentFactory purchaseOverviewContentFactory,
      PurchaseIntroContentFactory purchaseIntroContentFactory,
      PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory,
      FreeCategoryRepository freeCategoryRepository,
      AskForHelpPlayer askForHelpPlayer,
      ParentalGate parentalGate) {
    // A non-null result comes back unchanged. A null result throws NullPointerException with this
    // message before any screen code can use it.
    return Preconditions.checkNotNull(instance.purchaseCategoryScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, categoryFinder, graphics, activityIndicator, canMakePayments, purchaseOverviewContentFactory, purchaseIntroContentFactory, purchaseAndRestoreControllerFactory, freeCategoryRepository, askForHelpPlayer, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}

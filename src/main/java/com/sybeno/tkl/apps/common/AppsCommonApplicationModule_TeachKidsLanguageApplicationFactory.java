/*
 * Builds the TeachKidsLanguageApplication from twelve dependencies: the libGDX Application, plus
 * disposal, category selection, payments, sentence sound, tracking, preferences, screen display,
 * payment ability, notifications, app store rating screens and launch operations. The constructor
 * and create() only store the module and the twelve Providers. get() resolves every Provider in
 * order and hands the values to the static teachKidsLanguageApplication method. That method calls
 * the module and rejects a null result, and it can also be called directly with values already
 * resolved.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.launch.LaunchOperationService;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory implements Factory<TeachKidsLanguageApplication> {
  private final AppsCommonApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationDisposer> applicationDisposerProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * Unlike the plain Boolean flags in other factories of this package, this is a distinct
   * CanMakePayments type, so its binding cannot be confused with another Boolean.
   */
  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  private final Provider<LaunchOperationService> launchOperationServiceProvider;

  /**
   * Nothing is resolved here. All twelve Provider types are distinct, so the compiler rejects a
   * misplaced argument.
   */
  public AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider,
      Provider<ApplicationDisposer> applicationDisposerProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<LaunchOperationService> launchOperationServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.applicationDisposerProvider = applicationDisposerProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.launchOperationServiceProvider = launchOperationServiceProvider;
  }

  @Override
  public TeachKidsLanguageApplication get() {
    // All twelve Providers are asked in argument order before the module is called. If one throws,
    // the later ones are not resolved and no application is built. Each call repeats every lookup
    // and calls the module again.
    return teachKidsLanguageApplication(
        module,
        applicationProvider.get(),
        applicationDisposerProvider.get(),
        categorySelectionUiFlowProvider.get(),
        paymentManagerProvider.get(),
        sentenceSoundPlayerProvider.get(),
        trackingServiceProvider.get(),
        preferencesRepositoryProvider.get(),
        screenDisplayProvider.get(),
        canMakePaymentsProvider.get(),
        notificationSchedulerProvider.get(),
        appStoreRateScreenFactoryProvider.get(),
        launchOperationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the Providers in the same order.
   */
  public static AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory create(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider,
      Provider<ApplicationDisposer> applicationDisposerProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<LaunchOperationService> launchOperationServiceProvider) {
    return new AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory(module, applicationProvider, applicationDisposerProvider, categorySelectionUiFlowProvider, paymentManagerProvider, sentenceSoundPlayerProvider, trackingServiceProvider, preferencesRepositoryProvider, screenDisplayProvider, canMakePaymentsProvider, notificationSchedulerProvider, appStoreRateScreenFactoryProvider, launchOperationServiceProvider);
  }

  /**
   * Accepts resolved values rather than Providers, letting a caller that already holds them skip
   * the lookups while keeping the null check.
   */
  public static TeachKidsLanguageApplication teachKidsLanguageApplication(
      AppsCommonApplicationModule instance, Application application,
      ApplicationDisposer applicationDisposer,
      CategorySelectionUiFlow categorySelectionUiFlow, PaymentManager paymentManager,
      SentenceSoundPlayer sentenceSoundPlayer, TrackingService trackingService,
      PreferencesRepository preferencesRepository, ScreenDisplay screenDisplay,
      CanMakePayments canMakePayments, NotificationScheduler notificationScheduler,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      LaunchOperationService launchOperationService) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // application.
    return Preconditions.checkNotNull(
        instance.teachKidsLanguageApplication(application, applicationDisposer, categorySelectionUiFlow, paymentManager, sentenceSoundPlayer, trackingService, preferencesRepository, screenDisplay, canMakePayments, notificationScheduler, appStoreRateScreenFactory, launchOperationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the NotificationScheduler by gathering six inputs, passing them to
 * AndroidNotificationMainModule.notificationHandler, and rejecting a null result. Five inputs are
 * resolved eagerly in get(): the AndroidApplication, the NativeLanguageRepository, the Boolean
 * holder for the review notification flag, AppUsageDuration and LanguageLocalizer. The application
 * name stays wrapped in its Provider, so the module can read it when it needs it. The constructor
 * and the static create method take the same arguments in the same order. The static
 * notificationHandler lets the module method be called without a factory instance.
 */
package com.sybeno.tkl.androidflavor.notification.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.usage.AppUsageDuration;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory so the framework can call get() whenever a NotificationScheduler is needed;
 * it holds no scheduler itself, only the module and the Providers.
 */
public final class AndroidNotificationMainModule_NotificationHandlerFactory implements Factory<NotificationScheduler> {
  private final AndroidNotificationMainModule module;

  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider;

  private final Provider<AppUsageDuration> usageDurationProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  /**
   * Kept as a Provider all the way into the module method: get() forwards this field itself, not a
   * resolved String.
   */
  private final Provider<String> applicationNameProvider;

  public AndroidNotificationMainModule_NotificationHandlerFactory(
      AndroidNotificationMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider,
      Provider<AppUsageDuration> usageDurationProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<String> applicationNameProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.askedForReviewNotificationSendProvider = askedForReviewNotificationSendProvider;
    this.usageDurationProvider = usageDurationProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.applicationNameProvider = applicationNameProvider;
  }

  @Override
  public NotificationScheduler get() {
    // Java evaluates arguments left to right, so the five Providers are queried in parameter
    // order, each once per call; applicationNameProvider is not called here.
    return notificationHandler(module, androidApplicationProvider.get(), nativeLanguageRepositoryProvider.get(), askedForReviewNotificationSendProvider.get(), usageDurationProvider.get(), languageLocalizerProvider.get(), applicationNameProvider);
  }

  public static AndroidNotificationMainModule_NotificationHandlerFactory create(
      AndroidNotificationMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider,
      Provider<AppUsageDuration> usageDurationProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<String> applicationNameProvider) {
    return new AndroidNotificationMainModule_NotificationHandlerFactory(module, androidApplicationProvider, nativeLanguageRepositoryProvider, askedForReviewNotificationSendProvider, usageDurationProvider, languageLocalizerProvider, applicationNameProvider);
  }

  public static NotificationScheduler notificationHandler(AndroidNotificationMainModule instance,
      AndroidApplication androidApplication, NativeLanguageRepository nativeLanguageRepository,
      UpdatableHolder<Boolean> askedForReviewNotificationSend, AppUsageDuration usageDuration,
      LanguageLocalizer languageLocalizer, Provider<String> applicationName) {
    // A null scheduler from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.notificationHandler(androidApplication, nativeLanguageRepository, askedForReviewNotificationSend, usageDuration, languageLocalizer, applicationName), "Cannot return null from a non-@Nullable @Provides method");
  }
}

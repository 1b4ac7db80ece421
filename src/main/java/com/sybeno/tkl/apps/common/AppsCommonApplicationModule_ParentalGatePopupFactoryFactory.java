/*
 * Supplies a ParentalGatePopupFactory by asking AppsCommonApplicationModule for one after
 * resolving six dependencies through javax.inject Providers. The constructor or create only stores
 * the module and the providers. Each call to get resolves every provider and passes the values to
 * the static parentalGatePopupFactory method. That static method is the only place the module is
 * called and its result checked, so code that already holds the six dependencies can call it
 * directly and skip the providers. This class keeps no result between calls.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ParentalGatePopupFactory.
 */
public final class AppsCommonApplicationModule_ParentalGatePopupFactoryFactory implements Factory<ParentalGatePopupFactory> {
  /**
   * Its parentalGatePopupFactory method builds every result. It is not null-checked here, so a
   * null module shows up only as a NullPointerException on the first get.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AskForHelpPlayer> askForHelpPlayerProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<WordImageActorFactory> wordImageActorFactoryProvider;

  public AppsCommonApplicationModule_ParentalGatePopupFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider) {
    // These are plain assignments and no provider is called yet, so building this object has no
    // side effects. A null provider fails only later, inside get.
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.askForHelpPlayerProvider = askForHelpPlayerProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.wordImageActorFactoryProvider = wordImageActorFactoryProvider;
  }

  @Override
  public ParentalGatePopupFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // resource provider first and word image actor factory last. If one of them throws, the
    // providers after it are never asked. Each get repeats all six provider calls and one module
    // call.
    return parentalGatePopupFactory(module, resourceProvider.get(), nativeLanguageRepositoryProvider.get(), trackingServiceProvider.get(), askForHelpPlayerProvider.get(), categoryFinderProvider.get(), wordImageActorFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_ParentalGatePopupFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider) {
    return new AppsCommonApplicationModule_ParentalGatePopupFactoryFactory(module, resourceProvider, nativeLanguageRepositoryProvider, trackingServiceProvider, askForHelpPlayerProvider, categoryFinderProvider, wordImageActorFactoryProvider);
  }

  public static ParentalGatePopupFactory parentalGatePopupFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      NativeLanguageRepository nativeLanguageRepository,
      TrackingService trackingService,
      AskForHelpPlayer askForHelpPlayer,
      CategoryFinder categoryFinder,
      WordImageActorFactory wordImageActorFactory) {
    // checkNotNull returns the module's result unchanged when it is non-null. Otherwise it throws
    // NullPointerException with this message, so a null result stops here instead of failing later
    // in whatever uses it.
    return Preconditions.checkNotNull(instance.parentalGatePopupFactory(resourceProvider, nativeLanguageRepository, trackingService, askForHelpPlayer, categoryFinder, wordImageActorFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

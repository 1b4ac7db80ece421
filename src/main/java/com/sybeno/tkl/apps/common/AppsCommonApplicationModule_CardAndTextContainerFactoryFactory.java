/*
 * Supplies CardAndTextContainerFactory instances. It pulls a SequentialSoundPlayer,
 * TrackingService, ResourceProvider and ArticleFinder from four providers and passes them, in that
 * order, to AppsCommonApplicationModule.cardAndTextContainerFactory. get() resolves the providers
 * on every call, create() builds the factory, and the static cardAndTextContainerFactory method
 * accepts ready instances. Both paths throw NullPointerException when the module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CardAndTextContainerFactoryFactory implements Factory<CardAndTextContainerFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<SequentialSoundPlayer> soundPlayerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Named resourceProvider rather than resourceProviderProvider, but it is still a javax.inject
   * Provider that is asked for a ResourceProvider on each get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  public AppsCommonApplicationModule_CardAndTextContainerFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    // The constructor only stores the providers; none is called until get(), so creating the
    // factory builds no dependency.
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourceProvider = resourceProvider;
    this.articleFinderProvider = articleFinderProvider;
  }

  @Override
  public CardAndTextContainerFactory get() {
    // The argument order must match the module method's parameters; the four types all differ, so
    // a swap fails to compile instead of mixing values. A null from the module raises the
    // checkNotNull message instead of being returned.
    return Preconditions.checkNotNull(module.cardAndTextContainerFactory(soundPlayerProvider.get(), trackingServiceProvider.get(), resourceProvider.get(), articleFinderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppsCommonApplicationModule_CardAndTextContainerFactoryFactory create(AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    return new AppsCommonApplicationModule_CardAndTextContainerFactoryFactory(module, soundPlayerProvider, trackingServiceProvider, resourceProvider, articleFinderProvider);
  }

  public static CardAndTextContainerFactory cardAndTextContainerFactory(AppsCommonApplicationModule instance,
      SequentialSoundPlayer soundPlayer, TrackingService trackingService,
      ResourceProvider resourceProvider, ArticleFinder articleFinder) {
    // For callers that already hold the four dependencies; it skips the providers but keeps the
    // same non-null rule.
    return Preconditions.checkNotNull(instance.cardAndTextContainerFactory(soundPlayer, trackingService, resourceProvider, articleFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

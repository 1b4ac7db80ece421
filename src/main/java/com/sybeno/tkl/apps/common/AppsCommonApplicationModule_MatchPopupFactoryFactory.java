/*
 * Builds a MatchPopupFactory from a resource provider, a tracking service and a card-and-text
 * container factory. get resolves all three providers on every call, in that order. It then passes
 * the values to the module through the static matchPopupFactory helper, which turns a null result
 * into a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MatchPopupFactoryFactory implements Factory<MatchPopupFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Despite its name, this field is a Provider of ResourceProvider, not a ResourceProvider itself;
   * get calls its get to obtain the value.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider;

  public AppsCommonApplicationModule_MatchPopupFactoryFactory(AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider, Provider<TrackingService> trackingServiceProvider, Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.cardAndTextContainerFactoryProvider = cardAndTextContainerFactoryProvider;
  }

  @Override
  public MatchPopupFactory get() {
    // Every call re-resolves each dependency and asks the module again; this class keeps no
    // earlier result.
    return matchPopupFactory(module, resourceProvider.get(), trackingServiceProvider.get(), cardAndTextContainerFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_MatchPopupFactoryFactory create(AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider, Provider<TrackingService> trackingServiceProvider, Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider) {
    return new AppsCommonApplicationModule_MatchPopupFactoryFactory(module, resourceProvider, trackingServiceProvider, cardAndTextContainerFactoryProvider);
  }

  public static MatchPopupFactory matchPopupFactory(AppsCommonApplicationModule instance, ResourceProvider resourceProvider, TrackingService trackingService, CardAndTextContainerFactory cardAndTextContainerFactory) {
    // If the module method returns null, the thrown NullPointerException carries this message.
    return Preconditions.checkNotNull(instance.matchPopupFactory(resourceProvider, trackingService, cardAndTextContainerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

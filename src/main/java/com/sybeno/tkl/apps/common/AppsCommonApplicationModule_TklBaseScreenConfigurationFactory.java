/*
 * Gathers the shared screen plumbing into one TklBaseScreenConfiguration: content viewport,
 * tracking service, sprite batch, popup stack, resource manager and provider, input multiplexer,
 * label factory, back-link holder and parental gate. get() resolves all ten Providers in
 * declaration order on every call and hands the values to the module through the static helper,
 * which throws if the module returns null. Nothing is cached here, so each call runs the module
 * method again.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TklBaseScreenConfiguration that every screen of the main graph shares.
 */
public final class AppsCommonApplicationModule_TklBaseScreenConfigurationFactory implements Factory<TklBaseScreenConfiguration> {
  private final AppsCommonApplicationModule module;

  /**
   * Resolved first in get(), so the viewport is obtained before the sprite batch, popup stack and
   * input multiplexer.
   */
  private final Provider<Viewport> contentViewportProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  private final Provider<PopupStack> popupStackProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * A Provider of ResourceProvider despite its name; get() calls it to obtain the
   * ResourceProvider, kept apart from the ResourceManager resolved just before it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * A libGDX InputMultiplexer, which forwards input events to a list of processors in order; this
   * class only passes it on, and any registration of processors is left to the module method or
   * later code.
   */
  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * get() resolves the Holder, not the BackLinkInfo inside it; the held value is not read here.
   */
  private final Provider<Holder<BackLinkInfo>> backLinkInfoProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  public AppsCommonApplicationModule_TklBaseScreenConfigurationFactory(
      AppsCommonApplicationModule module,
      Provider<Viewport> contentViewportProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SpriteBatch> spriteBatchProvider,
      Provider<PopupStack> popupStackProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Holder<BackLinkInfo>> backLinkInfoProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.contentViewportProvider = contentViewportProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.spriteBatchProvider = spriteBatchProvider;
    this.popupStackProvider = popupStackProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.resourceProvider = resourceProvider;
    this.inputProvider = inputProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.backLinkInfoProvider = backLinkInfoProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  @Override
  public TklBaseScreenConfiguration get() {
    // All ten dependencies are fetched eagerly and left to right; if any Provider throws, the rest
    // are skipped and the module is never called.
    return tklBaseScreenConfiguration(module, contentViewportProvider.get(), trackingServiceProvider.get(), spriteBatchProvider.get(), popupStackProvider.get(), resourceManagerProvider.get(), resourceProvider.get(), inputProvider.get(), labelFactoryProvider.get(), backLinkInfoProvider.get(), parentalGateProvider.get());
  }

  public static AppsCommonApplicationModule_TklBaseScreenConfigurationFactory create(
      AppsCommonApplicationModule module,
      Provider<Viewport> contentViewportProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SpriteBatch> spriteBatchProvider,
      Provider<PopupStack> popupStackProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Holder<BackLinkInfo>> backLinkInfoProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_TklBaseScreenConfigurationFactory(module, contentViewportProvider, trackingServiceProvider, spriteBatchProvider, popupStackProvider, resourceManagerProvider, resourceProvider, inputProvider, labelFactoryProvider, backLinkInfoProvider, parentalGateProvider);
  }

  /**
   * Takes resolved values only; none of them is checked for null here, only the configuration the
   * module returns.
   */
  public static TklBaseScreenConfiguration tklBaseScreenConfiguration(
      AppsCommonApplicationModule instance,
      Viewport contentViewport,
      TrackingService trackingService,
      SpriteBatch spriteBatch,
      PopupStack popupStack,
      ResourceManager resourceManager,
      ResourceProvider resourceProvider,
      InputMultiplexer input,
      LabelFactory labelFactory,
      Holder<BackLinkInfo> backLinkInfo,
      ParentalGate parentalGate) {
    // checkNotNull throws NullPointerException with this message if the module yields null, so a
    // screen never receives a missing configuration.
    return Preconditions.checkNotNull(instance.tklBaseScreenConfiguration(contentViewport, trackingService, spriteBatch, popupStack, resourceManager, resourceProvider, input, labelFactory, backLinkInfo, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}

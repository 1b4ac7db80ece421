/*
 * Supplies a GameFinishedPopupWindowFactory that AppsCommonApplicationModule builds from six
 * dependencies: a ResourceProvider, a SentenceSoundPlayer, a TrackingService, a
 * NativeLanguageRepository, a libGDX InputMultiplexer and a BalloonOverlayEffectFactory. The
 * constructor stores the Providers only. get() unwraps them in parameter order and calls the
 * static gameFinishedPopupWindowFactory method, which forwards them to the module and throws on a
 * null result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory
    implements Factory<GameFinishedPopupWindowFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Holds the Provider for the SentenceSoundPlayer that the static method receives as
   * sentenceSoundPlayer.
   */
  private final Provider<SentenceSoundPlayer> soundPlayerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Holds the Provider for the InputMultiplexer that is forwarded to the module as
   * inputMultiplexer; it is resolved on each get() rather than stored as an instance.
   */
  private final Provider<InputMultiplexer> inputProvider;

  /**
   * This is the last dependency in every argument list of this class, so it is resolved after all
   * the others.
   */
  private final Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider;

  public AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SentenceSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.inputProvider = inputProvider;
    this.balloonOverlayEffectFactoryProvider = balloonOverlayEffectFactoryProvider;
  }

  /**
   * All six Providers are queried in the listed order on every call, and none of the results is
   * cached by this factory. The first Provider that throws stops the rest and the module call.
   */
  @Override
  public GameFinishedPopupWindowFactory get() {
    return gameFinishedPopupWindowFactory(
        module,
        resourceProvider.get(),
        soundPlayerProvider.get(),
        trackingServiceProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        inputProvider.get(),
        balloonOverlayEffectFactoryProvider.get());
  }

  /**
   * Static form of the constructor taking the same seven arguments in the same order; none of them
   * is null-checked here.
   */
  public static AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SentenceSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider) {
    return new AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory(
        module,
        resourceProvider,
        soundPlayerProvider,
        trackingServiceProvider,
        nativeLanguageRepositoryProvider,
        inputProvider,
        balloonOverlayEffectFactoryProvider);
  }

  /**
   * The parameter names differ from the field names (sentenceSoundPlayer for soundPlayerProvider,
   * inputMultiplexer for inputProvider), but the positions line up one to one. A null from the
   * module throws NullPointerException with the message below.
   */
  public static GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      SentenceSoundPlayer sentenceSoundPlayer,
      TrackingService trackingService,
      NativeLanguageRepository nativeLanguageRepository,
      InputMultiplexer inputMultiplexer,
      BalloonOverlayEffectFactory balloonOverlayEffectFactory) {
    return Preconditions.checkNotNull(
        instance.gameFinishedPopupWindowFactory(
            resourceProvider,
            sentenceSoundPlayer,
            trackingService,
            nativeLanguageRepository,
            inputMultiplexer,
            balloonOverlayEffectFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

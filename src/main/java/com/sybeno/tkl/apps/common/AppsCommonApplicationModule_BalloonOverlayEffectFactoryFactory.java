/*
 * Creates a BalloonOverlayEffectFactory by passing a ResourceProvider, a SoundPlayer and a
 * PopupStack to the module's balloonOverlayEffectFactory method. get() resolves the three
 * providers in that order on every call and forwards them through the static method of the same
 * name. That method refuses a null result by throwing a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory implements Factory<BalloonOverlayEffectFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Holds a Provider that yields a ResourceProvider; the instance itself is obtained by calling
   * get() on it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<PopupStack> popupStackProvider;

  public AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SoundPlayer> soundPlayerProvider, Provider<PopupStack> popupStackProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.popupStackProvider = popupStackProvider;
  }

  @Override
  public BalloonOverlayEffectFactory get() {
    // Arguments are resolved left to right, so if the sound player provider fails, the popup stack
    // is never requested and the module is not called.
    return balloonOverlayEffectFactory(module, resourceProvider.get(), soundPlayerProvider.get(), popupStackProvider.get());
  }

  public static AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SoundPlayer> soundPlayerProvider, Provider<PopupStack> popupStackProvider) {
    return new AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory(module, resourceProvider, soundPlayerProvider, popupStackProvider);
  }

  public static BalloonOverlayEffectFactory balloonOverlayEffectFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider,
      SoundPlayer soundPlayer, PopupStack popupStack) {
    // The order resource provider, sound player, popup stack matches the module method's
    // parameters. A null return triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.balloonOverlayEffectFactory(resourceProvider, soundPlayer, popupStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}

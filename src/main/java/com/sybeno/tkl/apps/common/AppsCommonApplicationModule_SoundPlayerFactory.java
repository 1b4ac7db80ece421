/*
 * Supplies a SoundPlayer by resolving the libGDX AssetManager from its Provider and passing it to
 * the module's soundPlayer method. A null return becomes a NullPointerException. The constructor
 * and create() only store references.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.assets.AssetManager;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SoundPlayerFactory implements Factory<SoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public AppsCommonApplicationModule_SoundPlayerFactory(AppsCommonApplicationModule module,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public SoundPlayer get() {
    // The AssetManager Provider is asked on every call, and this class keeps no SoundPlayer
    // between calls.
    return soundPlayer(module, assetManagerProvider.get());
  }

  public static AppsCommonApplicationModule_SoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<AssetManager> assetManagerProvider) {
    return new AppsCommonApplicationModule_SoundPlayerFactory(module, assetManagerProvider);
  }

  public static SoundPlayer soundPlayer(AppsCommonApplicationModule instance,
      AssetManager assetManager) {
    // checkNotNull throws a NullPointerException with the message below when the module yields
    // null.
    return Preconditions.checkNotNull(
        instance.soundPlayer(assetManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

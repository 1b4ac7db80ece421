/*
 * Provides a SequentialSoundPlayer by passing a SoundPlayer and a map from String keys to Float
 * values to AppsCommonApplicationModule.sequentialSoundPlayer. get() resolves both providers, the
 * sound player first. The static helper forwards them to the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SequentialSoundPlayerFactory implements Factory<SequentialSoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Supplies the map of durations in seconds. This class passes on the reference it receives and
   * never reads the map, so the meaning of the keys is settled between the module and the player.
   */
  private final Provider<Map<String, Float>> soundDurationsInSecondsProvider;

  public AppsCommonApplicationModule_SequentialSoundPlayerFactory(
      AppsCommonApplicationModule module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<Map<String, Float>> soundDurationsInSecondsProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundDurationsInSecondsProvider = soundDurationsInSecondsProvider;
  }

  @Override
  public SequentialSoundPlayer get() {
    return sequentialSoundPlayer(module, soundPlayerProvider.get(), soundDurationsInSecondsProvider.get());
  }

  public static AppsCommonApplicationModule_SequentialSoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<Map<String, Float>> soundDurationsInSecondsProvider) {
    return new AppsCommonApplicationModule_SequentialSoundPlayerFactory(module, soundPlayerProvider, soundDurationsInSecondsProvider);
  }

  public static SequentialSoundPlayer sequentialSoundPlayer(AppsCommonApplicationModule instance,
      SoundPlayer soundPlayer, Map<String, Float> soundDurationsInSeconds) {
    // The module's result is returned only if it is non-null. Otherwise a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(instance.sequentialSoundPlayer(soundPlayer, soundDurationsInSeconds), "Cannot return null from a non-@Nullable @Provides method");
  }
}

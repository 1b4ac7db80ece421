/*
 * Supplies a Map from String keys to Float durations in seconds. It resolves the libGDX Files
 * handle from its Provider, passes it to the module's soundDurationsInSeconds method and rejects a
 * null map; how the map is filled is left to the module.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SoundDurationsInSecondsFactory implements Factory<Map<String, Float>> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_SoundDurationsInSecondsFactory(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public Map<String, Float> get() {
    // Files is resolved again and the module method runs again on each call; nothing is kept here.
    return soundDurationsInSeconds(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_SoundDurationsInSecondsFactory create(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_SoundDurationsInSecondsFactory(module, filesProvider);
  }

  public static Map<String, Float> soundDurationsInSeconds(
      AppsCommonApplicationModule instance, Files files) {
    return Preconditions.checkNotNull(
        instance.soundDurationsInSeconds(files),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

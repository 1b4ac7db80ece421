/*
 * Supplies an EncouragementSoundPlayer that AppsCommonApplicationModule assembles from a
 * ResourceManager, a NativeLanguageRepository and a SequentialSoundPlayer. The constructor only
 * stores the module and three Providers. Each get() resolves the three dependencies in parameter
 * order and forwards them to the static encouragementSoundPlayer method, which invokes the module
 * and turns a null result into an exception. No resolved object is kept between calls.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_EncouragementSoundPlayerFactory
    implements Factory<EncouragementSoundPlayer> {
  private final AppsCommonApplicationModule module;

  /**
   * This Provider and the two below are all unwrapped once per get(), never at construction, so
   * building the factory does not yet require the dependencies to exist.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  public AppsCommonApplicationModule_EncouragementSoundPlayerFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
  }

  /**
   * The arguments resolve in the order resource manager, native language repository, sequential
   * sound player; an exception from any Provider propagates unchanged and the module is not
   * invoked.
   */
  @Override
  public EncouragementSoundPlayer get() {
    return encouragementSoundPlayer(
        module,
        resourceManagerProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        sequentialSoundPlayerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no null checks on the module or the
   * Providers.
   */
  public static AppsCommonApplicationModule_EncouragementSoundPlayerFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider) {
    return new AppsCommonApplicationModule_EncouragementSoundPlayerFactory(
        module, resourceManagerProvider, nativeLanguageRepositoryProvider, sequentialSoundPlayerProvider);
  }

  /**
   * Passes the three objects to the module in the same order as its own parameters. If the module
   * returns null, checkNotNull throws NullPointerException with the message below instead of
   * letting null reach dependants.
   */
  public static EncouragementSoundPlayer encouragementSoundPlayer(
      AppsCommonApplicationModule instance,
      ResourceManager resourceManager,
      NativeLanguageRepository nativeLanguageRepository,
      SequentialSoundPlayer sequentialSoundPlayer) {
    return Preconditions.checkNotNull(
        instance.encouragementSoundPlayer(resourceManager, nativeLanguageRepository, sequentialSoundPlayer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

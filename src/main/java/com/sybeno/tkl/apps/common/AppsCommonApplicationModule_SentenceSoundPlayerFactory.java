/*
 * Provides a SentenceSoundPlayer that AppsCommonApplicationModule builds from the libGDX Audio and
 * Files services and the native-language repository. get() resolves the three providers in the
 * order audio, native-language repository, files. The static sentenceSoundPlayer helper then calls
 * the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SentenceSoundPlayerFactory implements Factory<SentenceSoundPlayer> {
  private final AppsCommonApplicationModule module;

  /**
   * Supplies the libGDX Audio service. It is looked up only when get() runs, so it need not exist
   * when this factory is constructed.
   */
  private final Provider<Audio> audioProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_SentenceSoundPlayerFactory(AppsCommonApplicationModule module,
      Provider<Audio> audioProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Files> filesProvider) {
    this.module = module;
    this.audioProvider = audioProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.filesProvider = filesProvider;
  }

  @Override
  public SentenceSoundPlayer get() {
    // A new module call is made on every get(), because this class caches nothing.
    return sentenceSoundPlayer(module, audioProvider.get(), nativeLanguageRepositoryProvider.get(), filesProvider.get());
  }

  public static AppsCommonApplicationModule_SentenceSoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<Audio> audioProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_SentenceSoundPlayerFactory(module, audioProvider, nativeLanguageRepositoryProvider, filesProvider);
  }

  public static SentenceSoundPlayer sentenceSoundPlayer(AppsCommonApplicationModule instance,
      Audio audio, NativeLanguageRepository nativeLanguageRepository, Files files) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.sentenceSoundPlayer(audio, nativeLanguageRepository, files), "Cannot return null from a non-@Nullable @Provides method");
  }
}

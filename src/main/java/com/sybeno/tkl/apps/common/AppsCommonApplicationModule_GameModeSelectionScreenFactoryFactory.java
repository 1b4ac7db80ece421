package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GameModeSelectionScreenFactory. Every provider is resolved on each get(), in the
 * order of the module method's parameters.
 */
public final class AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory implements Factory<GameModeSelectionScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  public AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public GameModeSelectionScreenFactory get() {
    return gameModeSelectionScreenFactory(module, tklBaseScreenConfigurationProvider.get(), resourceProvider.get(), nativeLanguageRepositoryProvider.get(), languageLocalizerProvider.get(), soundPlayerProvider.get());
  }

  public static AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    return new AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, resourceProvider, nativeLanguageRepositoryProvider, languageLocalizerProvider, soundPlayerProvider);
  }

  public static GameModeSelectionScreenFactory gameModeSelectionScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      ResourceProvider resourceProvider,
      NativeLanguageRepository nativeLanguageRepository,
      LanguageLocalizer languageLocalizer,
      SoundPlayer soundPlayer) {
    return Preconditions.checkNotNull(instance.gameModeSelectionScreenFactory(tklBaseScreenConfiguration, resourceProvider, nativeLanguageRepository, languageLocalizer, soundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

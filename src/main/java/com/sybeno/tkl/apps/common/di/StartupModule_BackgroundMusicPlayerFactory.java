/*
 * Creates the BackgroundMusicPlayer by passing the PreferencesRepository from its provider to
 * StartupModule.backgroundMusicPlayer. Each get() fetches the repository first and then calls the
 * module, so an exception from the repository provider prevents the module call.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_BackgroundMusicPlayerFactory
    implements Factory<BackgroundMusicPlayer> {
  private final StartupModule module;

  /**
   * Asked on every get(), not once at construction; the constructor only stores the provider.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public StartupModule_BackgroundMusicPlayerFactory(
      StartupModule module, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public BackgroundMusicPlayer get() {
    return backgroundMusicPlayer(module, preferencesRepositoryProvider.get());
  }

  public static StartupModule_BackgroundMusicPlayerFactory create(
      StartupModule module, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new StartupModule_BackgroundMusicPlayerFactory(module, preferencesRepositoryProvider);
  }

  /**
   * Rejects a null player with NullPointerException; the repository argument itself is not checked
   * here.
   */
  public static BackgroundMusicPlayer backgroundMusicPlayer(
      StartupModule instance, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNull(
        instance.backgroundMusicPlayer(preferencesRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

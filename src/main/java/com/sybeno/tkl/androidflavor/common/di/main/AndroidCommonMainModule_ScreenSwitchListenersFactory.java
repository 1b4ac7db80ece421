/*
 * Assembles the list of ScreenSwitchListener objects for Dagger by passing an AppIndexingClient, a
 * PreferencesRepository and a BackgroundMusicPlayer to
 * AndroidCommonMainModule.screenSwitchListeners(). The three dependencies arrive as Providers
 * captured by create(). They are resolved only inside get(), in that fixed order. The module
 * method decides which listeners the list holds and in what order; this factory only checks that
 * the list itself is non-null.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.indexing.AppIndexingClient;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AndroidCommonMainModule_ScreenSwitchListenersFactory implements Factory<List<ScreenSwitchListener>> {
  private final AndroidCommonMainModule module;

  private final Provider<AppIndexingClient> appIndexingClientProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  public AndroidCommonMainModule_ScreenSwitchListenersFactory(AndroidCommonMainModule module,
      Provider<AppIndexingClient> appIndexingClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider) {
    this.module = module;
    this.appIndexingClientProvider = appIndexingClientProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backgroundMusicPlayerProvider = backgroundMusicPlayerProvider;
  }

  @Override
  public List<ScreenSwitchListener> get() {
    // All three Providers are called on every get(), left to right, before the module method runs.
    // A new list is requested from the module each time, so nothing here shares one list between
    // callers.
    return screenSwitchListeners(module, appIndexingClientProvider.get(), preferencesRepositoryProvider.get(), backgroundMusicPlayerProvider.get());
  }

  public static AndroidCommonMainModule_ScreenSwitchListenersFactory create(
      AndroidCommonMainModule module,
      Provider<AppIndexingClient> appIndexingClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider) {
    return new AndroidCommonMainModule_ScreenSwitchListenersFactory(module, appIndexingClientProvider, preferencesRepositoryProvider, backgroundMusicPlayerProvider);
  }

  public static List<ScreenSwitchListener> screenSwitchListeners(AndroidCommonMainModule instance,
      AppIndexingClient appIndexingClient, PreferencesRepository preferencesRepository,
      BackgroundMusicPlayer backgroundMusicPlayer) {
    // Only the list reference is checked, so null elements inside a non-null list pass through
    // unchanged.
    return Preconditions.checkNotNull(
        instance.screenSwitchListeners(appIndexingClient, preferencesRepository, backgroundMusicPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

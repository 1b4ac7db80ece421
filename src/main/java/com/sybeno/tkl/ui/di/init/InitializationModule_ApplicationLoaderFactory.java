/*
 * Builds an ApplicationLoader for Dagger by handing six dependencies to
 * InitializationModule.applicationLoader. Each get() call asks every Provider for its value at
 * that moment, in the order of the module method's parameters, and returns the module's result.
 * Whether that is a new or a shared loader is decided by the module and the providers, not here. A
 * null result is rejected with a NullPointerException that carries the fixed message. The static
 * applicationLoader method makes the same null-checked call for callers that already hold the
 * resolved values.
 */
package com.sybeno.tkl.ui.di.init;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.application.ApplicationLoaderListener;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializationModule_ApplicationLoaderFactory implements Factory<ApplicationLoader> {
  /**
   * Module instance whose applicationLoader method does the actual construction.
   */
  private final InitializationModule module;

  /**
   * The providers are stored unresolved, so each dependency is fetched only when get() runs, not
   * when this factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  private final Provider<ApplicationLoaderListener> listenerProvider;

  public InitializationModule_ApplicationLoaderFactory(
      InitializationModule module,
      Provider<Application> applicationProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
      Provider<ApplicationLoaderListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backgroundMusicPlayerProvider = backgroundMusicPlayerProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Providers are resolved in argument order, from application to listener. A Provider that throws
   * stops the call before the module method runs.
   */
  @Override
  public ApplicationLoader get() {
    return Preconditions.checkNotNull(
        module.applicationLoader(
            applicationProvider.get(),
            resourceManagerProvider.get(),
            resourceProvider.get(),
            preferencesRepositoryProvider.get(),
            backgroundMusicPlayerProvider.get(),
            listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path, equivalent to calling the constructor with the same arguments in the
   * same order.
   */
  public static InitializationModule_ApplicationLoaderFactory create(
      InitializationModule module,
      Provider<Application> applicationProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
      Provider<ApplicationLoaderListener> listenerProvider) {
    return new InitializationModule_ApplicationLoaderFactory(module, applicationProvider, resourceManagerProvider, resourceProvider, preferencesRepositoryProvider, backgroundMusicPlayerProvider, listenerProvider);
  }

  /** Proxies {@link InitializationModule#applicationLoader(Application, ResourceManager, ResourceProvider, PreferencesRepository, BackgroundMusicPlayer, ApplicationLoaderListener)}. */
  public static ApplicationLoader applicationLoader(
      InitializationModule instance,
      Application application,
      ResourceManager resourceManager,
      ResourceProvider resourceProvider,
      PreferencesRepository preferencesRepository,
      BackgroundMusicPlayer backgroundMusicPlayer,
      ApplicationLoaderListener listener) {
    // Same null check as get(), but the values come from the caller instead of from the providers.
    return Preconditions.checkNotNull(
        instance.applicationLoader(
            application,
            resourceManager,
            resourceProvider,
            preferencesRepository,
            backgroundMusicPlayer,
            listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Obtains the libGDX AssetManager from StartupModule.assetManager, given the Application taken
 * from applicationProvider on each get(). The factory stores only the module and the provider, so
 * any reuse of one AssetManager across calls is up to the module method.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AssetManagerFactory implements Factory<AssetManager> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  public StartupModule_AssetManagerFactory(
      StartupModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return assetManager(module, applicationProvider.get());
  }

  public static StartupModule_AssetManagerFactory create(
      StartupModule module, Provider<Application> applicationProvider) {
    return new StartupModule_AssetManagerFactory(module, applicationProvider);
  }

  /**
   * A null AssetManager from the module becomes a NullPointerException here.
   */
  public static AssetManager assetManager(StartupModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.assetManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

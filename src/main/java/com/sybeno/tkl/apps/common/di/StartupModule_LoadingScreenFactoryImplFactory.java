/*
 * Builds the LoadingScreenFactoryImpl by calling StartupModule.loadingScreenFactoryImpl with a
 * ResourceManager, a ResourceProvider and a SpriteBatch, each fetched from its provider on every
 * get(). The static create and loadingScreenFactoryImpl methods let the factory be built, or the
 * value obtained, without going through get(). Nothing is kept between calls, so each get()
 * repeats all three lookups and the module call.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_LoadingScreenFactoryImplFactory
    implements Factory<LoadingScreenFactoryImpl> {
  private final StartupModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Despite the name, this field is the javax.inject Provider that yields ResourceProvider
   * objects, not a ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  public StartupModule_LoadingScreenFactoryImplFactory(
      StartupModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SpriteBatch> spriteBatchProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.resourceProvider = resourceProvider;
    this.spriteBatchProvider = spriteBatchProvider;
  }

  @Override
  public LoadingScreenFactoryImpl get() {
    // The providers are called in argument order, resource manager first and sprite batch last, so
    // an exception in an earlier one skips the later ones.
    return loadingScreenFactoryImpl(
        module, resourceManagerProvider.get(), resourceProvider.get(), spriteBatchProvider.get());
  }

  public static StartupModule_LoadingScreenFactoryImplFactory create(
      StartupModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SpriteBatch> spriteBatchProvider) {
    return new StartupModule_LoadingScreenFactoryImplFactory(
        module, resourceManagerProvider, resourceProvider, spriteBatchProvider);
  }

  /**
   * Only the returned implementation is null-checked, raising NullPointerException; the three
   * arguments go to the module as given.
   */
  public static LoadingScreenFactoryImpl loadingScreenFactoryImpl(
      StartupModule instance,
      ResourceManager resourceManager,
      ResourceProvider resourceProvider,
      SpriteBatch spriteBatch) {
    return Preconditions.checkNotNull(
        instance.loadingScreenFactoryImpl(resourceManager, resourceProvider, spriteBatch),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

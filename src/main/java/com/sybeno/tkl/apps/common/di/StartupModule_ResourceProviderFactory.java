/*
 * Provides the ResourceProvider by passing an AssetManager, a skins map and a texture atlas map to
 * StartupModule.resourceProvider on every get. It takes the same asset and map inputs as
 * StartupModule_ResourceManagerFactory, but no Application. Nothing is cached, so each get repeats
 * all three lookups and the module call.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.assets.AssetManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ResourceProviderFactory implements Factory<ResourceProvider> {
  private final StartupModule module;

  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Shares the type ResourceToCollectionMap with the texture atlas provider, so the two maps are
   * told apart only by position. Skins are always second and atlases third here; swapping them
   * would compile unnoticed.
   */
  private final Provider<ResourceToCollectionMap> skinsMapProvider;

  private final Provider<ResourceToCollectionMap> textureAtlasMapProvider;

  public StartupModule_ResourceProviderFactory(StartupModule module,
      Provider<AssetManager> assetManagerProvider, Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.skinsMapProvider = skinsMapProvider;
    this.textureAtlasMapProvider = textureAtlasMapProvider;
  }

  @Override
  public ResourceProvider get() {
    // Resolution runs asset manager, skins map, then texture atlas map, matching the module
    // method's parameters.
    return resourceProvider(module, assetManagerProvider.get(), skinsMapProvider.get(), textureAtlasMapProvider.get());
  }

  public static StartupModule_ResourceProviderFactory create(StartupModule module,
      Provider<AssetManager> assetManagerProvider, Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    return new StartupModule_ResourceProviderFactory(module, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider);
  }

  public static ResourceProvider resourceProvider(StartupModule module, AssetManager assetManager,
      ResourceToCollectionMap skinsMap, ResourceToCollectionMap textureAtlasMap) {
    // A null provider result from the module fails fast as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.resourceProvider(assetManager, skinsMap, textureAtlasMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}

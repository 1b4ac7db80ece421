/*
 * Builds the ResourceManager from the Application, an AssetManager and two ResourceToCollectionMap
 * values, one for skins and one for texture atlases. get resolves all four providers and passes
 * them in that order to StartupModule.resourceManager. StartupModule_ResourceProviderFactory takes
 * the same asset manager and map types, but not the Application. The two bindings work over the
 * same assets whenever those providers return shared objects.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ResourceManagerFactory implements Factory<ResourceManager> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Both map providers have the type ResourceToCollectionMap, so only their position tells them
   * apart: skins come third and texture atlases fourth, in the constructor, in create and in the
   * module call. Swapping them would still compile and would quietly mix up the two maps.
   */
  private final Provider<ResourceToCollectionMap> skinsMapProvider;

  private final Provider<ResourceToCollectionMap> textureAtlasMapProvider;

  public StartupModule_ResourceManagerFactory(StartupModule module,
      Provider<Application> applicationProvider, Provider<AssetManager> assetManagerProvider,
      Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.skinsMapProvider = skinsMapProvider;
    this.textureAtlasMapProvider = textureAtlasMapProvider;
  }

  @Override
  public ResourceManager get() {
    // Resolution order is application, asset manager, skins map, then texture atlas map; an
    // exception from one provider skips the ones after it.
    return resourceManager(module, applicationProvider.get(), assetManagerProvider.get(), skinsMapProvider.get(), textureAtlasMapProvider.get());
  }

  public static StartupModule_ResourceManagerFactory create(StartupModule module,
      Provider<Application> applicationProvider, Provider<AssetManager> assetManagerProvider,
      Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    return new StartupModule_ResourceManagerFactory(module, applicationProvider, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider);
  }

  public static ResourceManager resourceManager(StartupModule module, Application application,
      AssetManager assetManager, ResourceToCollectionMap skinsMap,
      ResourceToCollectionMap textureAtlasMap) {
    // A null manager from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.resourceManager(application, assetManager, skinsMap, textureAtlasMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the texture-atlas ResourceToCollectionMap from StartupModule.textureAtlasMap. Its type
 * is the same as the skins map, but this factory only ever calls textureAtlasMap.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_TextureAtlasMapFactory
    implements Factory<ResourceToCollectionMap> {
  private final StartupModule module;

  public StartupModule_TextureAtlasMapFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public ResourceToCollectionMap get() {
    return textureAtlasMap(module);
  }

  public static StartupModule_TextureAtlasMapFactory create(StartupModule module) {
    return new StartupModule_TextureAtlasMapFactory(module);
  }

  /**
   * Rejects a null module result with a NullPointerException rather than returning it.
   */
  public static ResourceToCollectionMap textureAtlasMap(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.textureAtlasMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

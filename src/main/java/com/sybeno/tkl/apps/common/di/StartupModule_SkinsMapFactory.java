/*
 * Provides the skins ResourceToCollectionMap by delegating to StartupModule.skinsMap on each
 * get(). The static skinsMap helper does both the call and the null check, so get() and direct
 * static callers behave the same.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_SkinsMapFactory implements Factory<ResourceToCollectionMap> {
  private final StartupModule module;

  public StartupModule_SkinsMapFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public ResourceToCollectionMap get() {
    return skinsMap(module);
  }

  public static StartupModule_SkinsMapFactory create(StartupModule module) {
    return new StartupModule_SkinsMapFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below.
   */
  public static ResourceToCollectionMap skinsMap(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.skinsMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

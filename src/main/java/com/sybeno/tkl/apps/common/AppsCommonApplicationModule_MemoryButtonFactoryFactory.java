/*
 * Supplies a MemoryButtonFactory by passing the value from a single ResourceProvider provider to
 * the module's memoryButtonFactory method, rejecting a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryButtonFactoryFactory implements Factory<MemoryButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_MemoryButtonFactoryFactory(AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MemoryButtonFactory get() {
    // The resource provider is fetched anew on each call rather than stored when the factory is
    // built.
    return memoryButtonFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_MemoryButtonFactoryFactory create(AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_MemoryButtonFactoryFactory(module, resourceProvider);
  }

  public static MemoryButtonFactory memoryButtonFactory(AppsCommonApplicationModule instance, ResourceProvider resourceProvider) {
    // Throws a NullPointerException with this message when the module yields null, so get either
    // returns a factory or fails.
    return Preconditions.checkNotNull(instance.memoryButtonFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

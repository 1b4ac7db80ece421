/*
 * Supplies a SlideshowButtonFactory through Dagger's Factory interface. get() resolves the
 * ResourceProvider from its Provider and passes it, with the stored module, to the module's
 * slideshowButtonFactory method.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SlideshowButtonFactoryFactory implements Factory<SlideshowButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_SlideshowButtonFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SlideshowButtonFactory get() {
    // Each call resolves the ResourceProvider again and calls the module again; this class keeps
    // no instance between calls.
    return slideshowButtonFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_SlideshowButtonFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_SlideshowButtonFactoryFactory(module, resourceProvider);
  }

  public static SlideshowButtonFactory slideshowButtonFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.slideshowButtonFactory(resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts the module's wordImageActorFactory method to Dagger's Factory interface. It asks the
 * ResourceProvider Provider and calls the module on every get(), with no caching.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WordImageActorFactory.
 */
public final class AppsCommonApplicationModule_WordImageActorFactoryFactory implements Factory<WordImageActorFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Despite its name, this is the Provider wrapping the ResourceProvider; its get() yields the
   * ResourceProvider handed to the module.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_WordImageActorFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WordImageActorFactory get() {
    return wordImageActorFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_WordImageActorFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_WordImageActorFactoryFactory(module, resourceProvider);
  }

  public static WordImageActorFactory wordImageActorFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.wordImageActorFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ContributorLineActorFactory to Dagger by resolving a ResourceProvider and passing it
 * to AndroidConnectedMainModule.contributorLineActorFactory. The class name repeats "Factory"
 * because it is a Dagger Factory whose product is itself a factory type.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ContributorLineActorFactoryFactory implements Factory<ContributorLineActorFactory> {
  private final AndroidConnectedMainModule module;

  /**
   * A Provider of ResourceProvider, not a ResourceProvider itself; get() calls it once per
   * invocation.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AndroidConnectedMainModule_ContributorLineActorFactoryFactory(
      AndroidConnectedMainModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContributorLineActorFactory get() {
    // The resource provider is resolved before the module is called, so a failure in it surfaces
    // here and the module method is not reached.
    return contributorLineActorFactory(module, resourceProvider.get());
  }

  public static AndroidConnectedMainModule_ContributorLineActorFactoryFactory create(
      AndroidConnectedMainModule module, Provider<ResourceProvider> resourceProvider) {
    return new AndroidConnectedMainModule_ContributorLineActorFactoryFactory(module, resourceProvider);
  }

  public static ContributorLineActorFactory contributorLineActorFactory(
      AndroidConnectedMainModule instance, ResourceProvider resourceProvider) {
    // A null result throws NullPointerException with this message; the passed ResourceProvider is
    // forwarded without its own null check.
    return Preconditions.checkNotNull(instance.contributorLineActorFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

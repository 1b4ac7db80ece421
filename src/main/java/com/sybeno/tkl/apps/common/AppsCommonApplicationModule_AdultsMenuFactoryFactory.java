/*
 * Supplies an AdultsMenuFactory by resolving a ResourceProvider, an AdultMenuItemProvider and a
 * NativeLanguageRepository and passing them to AppsCommonApplicationModule.adultsMenuFactory. Each
 * get() does the resolving and delegates to the static helper, which calls the module and throws
 * rather than return null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AdultsMenuFactoryFactory implements Factory<AdultsMenuFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Despite the name, this is a javax.inject.Provider of an AdultMenuItemProvider, so calling
   * get() on it yields the item provider itself.
   */
  private final Provider<AdultMenuItemProvider> menuItemProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_AdultsMenuFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<AdultMenuItemProvider> menuItemProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.menuItemProvider = menuItemProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public AdultsMenuFactory get() {
    // Resolution order matches the parameter order, and no result is cached between calls.
    return adultsMenuFactory(module, resourceProvider.get(), menuItemProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_AdultsMenuFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<AdultMenuItemProvider> menuItemProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_AdultsMenuFactoryFactory(module, resourceProvider, menuItemProvider, nativeLanguageRepositoryProvider);
  }

  public static AdultsMenuFactory adultsMenuFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider, AdultMenuItemProvider menuItemProvider,
      NativeLanguageRepository nativeLanguageRepository) {
    // A null from the module becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(instance.adultsMenuFactory(resourceProvider, menuItemProvider, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a ButtonFactory by passing a NativeLanguageRepository and a ResourceProvider to the
 * module's buttonFactory method. get() obtains both from their providers on every call, repository
 * first, and routes them through the static buttonFactory. That method throws a
 * NullPointerException if the module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ButtonFactoryFactory implements Factory<ButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Provider that yields the ResourceProvider handed to the module as the second argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_ButtonFactoryFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ButtonFactory get() {
    return buttonFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get());
  }

  public static AppsCommonApplicationModule_ButtonFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // create and the constructor only store the module and providers. No dependency is resolved
    // until get() runs.
    return new AppsCommonApplicationModule_ButtonFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider);
  }

  public static ButtonFactory buttonFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.buttonFactory(nativeLanguageRepository, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

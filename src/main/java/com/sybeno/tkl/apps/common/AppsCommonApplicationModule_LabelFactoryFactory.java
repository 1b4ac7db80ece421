/*
 * Builds the LabelFactory as a Dagger Factory. On each get() it takes a native language repository
 * and a ResourceProvider from their providers and passes them to the module's labelFactory method.
 * No result is kept between calls.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LabelFactoryFactory implements Factory<LabelFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Named resourceProvider, but it is a Provider of ResourceProvider; get() calls it once per
   * build.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_LabelFactoryFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LabelFactory get() {
    // The repository provider is asked before the resource provider because arguments are
    // evaluated left to right.
    return labelFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get());
  }

  public static AppsCommonApplicationModule_LabelFactoryFactory create(AppsCommonApplicationModule module, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_LabelFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider);
  }

  /**
   * Accepts ready instances, bypassing both providers.
   */
  public static LabelFactory labelFactory(AppsCommonApplicationModule instance, NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
    // A null result from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.labelFactory(nativeLanguageRepository, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

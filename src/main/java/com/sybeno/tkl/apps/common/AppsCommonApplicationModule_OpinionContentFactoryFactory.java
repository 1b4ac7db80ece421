/*
 * Builds an OpinionContentFactory by resolving the native language repository, the resource
 * provider and the application logo resource name, and passing them to
 * AppsCommonApplicationModule.opinionContentFactory. A null result from the module is rejected
 * with an exception.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OpinionContentFactory.
 */
public final class AppsCommonApplicationModule_OpinionContentFactoryFactory implements Factory<OpinionContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Holds a Provider<ResourceProvider> despite the name; get() unwraps it before the module call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The logo resource name is a plain String binding. The module receives the resolved String, not
   * this Provider.
   */
  private final Provider<String> appLogoResourceNameProvider;

  public AppsCommonApplicationModule_OpinionContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoResourceNameProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.appLogoResourceNameProvider = appLogoResourceNameProvider;
  }

  @Override
  public OpinionContentFactory get() {
    // Providers are asked in argument order, language repository first. Nothing is cached, so each
    // call builds through the module again.
    return opinionContentFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get(), appLogoResourceNameProvider.get());
  }

  public static AppsCommonApplicationModule_OpinionContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoResourceNameProvider) {
    return new AppsCommonApplicationModule_OpinionContentFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider, appLogoResourceNameProvider);
  }

  public static OpinionContentFactory opinionContentFactory(
      AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository,
      ResourceProvider resourceProvider,
      String appLogoResourceName) {
    // checkNotNull raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.opinionContentFactory(nativeLanguageRepository, resourceProvider, appLogoResourceName), "Cannot return null from a non-@Nullable @Provides method");
  }
}

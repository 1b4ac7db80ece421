/*
 * Exposes a BlurredCategoryBackgroundProvider built by the module's
 * blurredCategoryBackgroundProvider method from a CachingBlurredBackgroundGenerator. get() pulls
 * the generator from its provider on each call and passes it through the static method. Callers
 * that already hold a generator can use that static method and skip the provider.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory implements Factory<BlurredCategoryBackgroundProvider> {
  private final AppsCommonApplicationModule module;

  /**
   * Yields the CachingBlurredBackgroundGenerator that the module turns into the returned
   * BlurredCategoryBackgroundProvider.
   */
  private final Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider;

  public AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory(
      AppsCommonApplicationModule module,
      Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider) {
    this.module = module;
    this.cachingBlurredBackgroundGeneratorProvider = cachingBlurredBackgroundGeneratorProvider;
  }

  @Override
  public BlurredCategoryBackgroundProvider get() {
    return blurredCategoryBackgroundProvider(module, cachingBlurredBackgroundGeneratorProvider.get());
  }

  public static AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory create(
      AppsCommonApplicationModule module,
      Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider) {
    return new AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory(module, cachingBlurredBackgroundGeneratorProvider);
  }

  public static BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider(
      AppsCommonApplicationModule instance,
      CachingBlurredBackgroundGenerator cachingBlurredBackgroundGenerator) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message, so a null provider of this type is never handed out.
    return Preconditions.checkNotNull(instance.blurredCategoryBackgroundProvider(cachingBlurredBackgroundGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

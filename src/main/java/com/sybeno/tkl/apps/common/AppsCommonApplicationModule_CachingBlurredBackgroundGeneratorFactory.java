/*
 * Builds a CachingBlurredBackgroundGenerator on demand. It takes a target Pixmap, a libGDX Files
 * handle and an AsyncBlurredBackgroundGenerator from their providers and hands them to
 * AppsCommonApplicationModule.cachingBlurredBackgroundGenerator. The instance path goes through
 * get(), while the static cachingBlurredBackgroundGenerator takes values the caller already holds.
 * Both paths reject a null result the same way.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.graphics.Pixmap;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory implements Factory<CachingBlurredBackgroundGenerator> {
  /**
   * Module whose provider method does the real construction; holding it means every get() calls
   * the same module instance.
   */
  private final AppsCommonApplicationModule module;

  /**
   * Asked for a Pixmap on each get(); the module receives whatever this provider returns for that
   * call.
   */
  private final Provider<Pixmap> targetPixmapProvider;

  private final Provider<Files> filesProvider;

  private final Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider;

  public AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory(
      AppsCommonApplicationModule module,
      Provider<Pixmap> targetPixmapProvider,
      Provider<Files> filesProvider,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider) {
    this.module = module;
    this.targetPixmapProvider = targetPixmapProvider;
    this.filesProvider = filesProvider;
    this.asyncBlurredBackgroundGeneratorProvider = asyncBlurredBackgroundGeneratorProvider;
  }

  @Override
  public CachingBlurredBackgroundGenerator get() {
    // Each call resolves all three providers again, left to right, before invoking the module. If
    // the module returns null, checkNotNull throws a NullPointerException carrying the message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.cachingBlurredBackgroundGenerator(targetPixmapProvider
            .get(), filesProvider.get(), asyncBlurredBackgroundGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that only forwards its arguments to the constructor in the same order.
   */
  public static AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory create(
      AppsCommonApplicationModule module,
      Provider<Pixmap> targetPixmapProvider,
      Provider<Files> filesProvider,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider) {
    return new AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory(module, targetPixmapProvider, filesProvider, asyncBlurredBackgroundGeneratorProvider);
  }

  public static CachingBlurredBackgroundGenerator cachingBlurredBackgroundGenerator(
      AppsCommonApplicationModule instance,
      Pixmap targetPixmap,
      Files files,
      AsyncBlurredBackgroundGenerator asyncBlurredBackgroundGenerator) {
    // Keeps the same null check as get(), but the arguments come straight from the caller and no
    // provider is asked for anything.
    return Preconditions.checkNotNull(instance.cachingBlurredBackgroundGenerator(targetPixmap, files, asyncBlurredBackgroundGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

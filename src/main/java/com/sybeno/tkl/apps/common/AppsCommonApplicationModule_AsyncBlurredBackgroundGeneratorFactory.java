/*
 * Provides an AsyncBlurredBackgroundGenerator by passing a target Pixmap, taken from its provider,
 * to the module's asyncBlurredBackgroundGenerator method. The factory only forwards whatever
 * Pixmap the provider returns, and it resolves that Pixmap again on every get() call.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.Pixmap;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory implements Factory<AsyncBlurredBackgroundGenerator> {
  private final AppsCommonApplicationModule module;

  /**
   * Source of the Pixmap that the generator receives as its target. It is queried once per get()
   * call.
   */
  private final Provider<Pixmap> targetPixmapProvider;

  public AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory(
      AppsCommonApplicationModule module, Provider<Pixmap> targetPixmapProvider) {
    this.module = module;
    this.targetPixmapProvider = targetPixmapProvider;
  }

  @Override
  public AsyncBlurredBackgroundGenerator get() {
    return asyncBlurredBackgroundGenerator(module, targetPixmapProvider.get());
  }

  public static AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory create(
      AppsCommonApplicationModule module, Provider<Pixmap> targetPixmapProvider) {
    return new AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory(module, targetPixmapProvider);
  }

  public static AsyncBlurredBackgroundGenerator asyncBlurredBackgroundGenerator(
      AppsCommonApplicationModule instance, Pixmap targetPixmap) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.asyncBlurredBackgroundGenerator(targetPixmap), "Cannot return null from a non-@Nullable @Provides method");
  }
}

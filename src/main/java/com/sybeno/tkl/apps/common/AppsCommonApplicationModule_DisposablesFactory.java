/*
 * Supplies a Collection of libGDX Disposable objects that AppsCommonApplicationModule builds from
 * an AsyncBlurredBackgroundGenerator and a Pixmap. get() takes the generator and then the Pixmap
 * from their Providers and hands both to the static disposables method. That method calls the
 * module and fails on a null collection.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Disposable;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_DisposablesFactory
    implements Factory<Collection<Disposable>> {
  private final AppsCommonApplicationModule module;

  private final Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider;

  /**
   * This Provider is resolved anew on each get(), so the module receives whatever Pixmap it
   * returns at that moment.
   */
  private final Provider<Pixmap> blurredBackgroundPixmapProvider;

  public AppsCommonApplicationModule_DisposablesFactory(
      AppsCommonApplicationModule module,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider,
      Provider<Pixmap> blurredBackgroundPixmapProvider) {
    this.module = module;
    this.asyncBlurredBackgroundGeneratorProvider = asyncBlurredBackgroundGeneratorProvider;
    this.blurredBackgroundPixmapProvider = blurredBackgroundPixmapProvider;
  }

  /**
   * The generator is fetched before the Pixmap because arguments are evaluated left to right; a
   * failure in either Provider stops the call before the module is reached.
   */
  @Override
  public Collection<Disposable> get() {
    return disposables(
        module, asyncBlurredBackgroundGeneratorProvider.get(), blurredBackgroundPixmapProvider.get());
  }

  public static AppsCommonApplicationModule_DisposablesFactory create(
      AppsCommonApplicationModule module,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider,
      Provider<Pixmap> blurredBackgroundPixmapProvider) {
    return new AppsCommonApplicationModule_DisposablesFactory(
        module, asyncBlurredBackgroundGeneratorProvider, blurredBackgroundPixmapProvider);
  }

  /**
   * This can be used without a factory when both objects are already at hand. The module gets them
   * unchanged, and the returned collection is neither copied nor inspected here beyond the null
   * check.
   */
  public static Collection<Disposable> disposables(
      AppsCommonApplicationModule instance,
      AsyncBlurredBackgroundGenerator asyncBlurredBackgroundGenerator,
      Pixmap blurredBackgroundPixmap) {
    return Preconditions.checkNotNull(
        instance.disposables(asyncBlurredBackgroundGenerator, blurredBackgroundPixmap),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

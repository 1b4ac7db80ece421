/*
 * Supplies an ArticleFinder straight from the module's articleFinder method, which takes no
 * dependencies. get() therefore just forwards to the static articleFinder with the stored module.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.ArticleFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_ArticleFinderFactory implements Factory<ArticleFinder> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_ArticleFinderFactory(AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public ArticleFinder get() {
    return articleFinder(module);
  }

  public static AppsCommonApplicationModule_ArticleFinderFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_ArticleFinderFactory(module);
  }

  public static ArticleFinder articleFinder(AppsCommonApplicationModule instance) {
    // A null from the module becomes a NullPointerException with this message, and each call
    // reaches the module again.
    return Preconditions.checkNotNull(instance.articleFinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FreeCategoryRepository that AppsCommonApplicationModule builds from an
 * AdvertisingProvider and a CategoryFinder. Both are taken from Providers on each get() and
 * forwarded through the static freeCategoryRepository method. That method calls the module and
 * rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_FreeCategoryRepositoryFactory
    implements Factory<FreeCategoryRepository> {
  private final AppsCommonApplicationModule module;

  /**
   * This field holds a javax.inject Provider whose value is itself an AdvertisingProvider; get()
   * unwraps it once to obtain the object the module needs.
   */
  private final Provider<AdvertisingProvider> advertisingProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  public AppsCommonApplicationModule_FreeCategoryRepositoryFactory(
      AppsCommonApplicationModule module,
      Provider<AdvertisingProvider> advertisingProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    this.module = module;
    this.advertisingProvider = advertisingProvider;
    this.categoryFinderProvider = categoryFinderProvider;
  }

  /**
   * The AdvertisingProvider is resolved before the CategoryFinder; nothing is cached, so each call
   * can yield a different repository if the module builds a new one.
   */
  @Override
  public FreeCategoryRepository get() {
    return freeCategoryRepository(
        module, advertisingProvider.get(), categoryFinderProvider.get());
  }

  public static AppsCommonApplicationModule_FreeCategoryRepositoryFactory create(
      AppsCommonApplicationModule module,
      Provider<AdvertisingProvider> advertisingProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    return new AppsCommonApplicationModule_FreeCategoryRepositoryFactory(
        module, advertisingProvider, categoryFinderProvider);
  }

  /**
   * The module receives the advertising source first and the category finder second; a null
   * repository throws NullPointerException with the message below.
   */
  public static FreeCategoryRepository freeCategoryRepository(
      AppsCommonApplicationModule instance,
      AdvertisingProvider advertisingProvider,
      CategoryFinder categoryFinder) {
    return Preconditions.checkNotNull(
        instance.freeCategoryRepository(advertisingProvider, categoryFinder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

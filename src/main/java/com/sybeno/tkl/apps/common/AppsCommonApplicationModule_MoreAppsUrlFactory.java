/*
 * Produces the "more apps" URL string by passing an I18NBundle, the libGDX Application and the
 * native language repository to the module's moreAppsUrl method. Each call to get resolves the
 * three providers again and calls the module again. The result is null-checked before it is
 * returned.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MoreAppsUrlFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  /**
   * Bundle of localized strings, passed unchanged to the module together with the application and
   * the language repository.
   */
  private final Provider<I18NBundle> applicationBundleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_MoreAppsUrlFactory(AppsCommonApplicationModule module, Provider<I18NBundle> applicationBundleProvider, Provider<Application> applicationProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.applicationBundleProvider = applicationBundleProvider;
    this.applicationProvider = applicationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public String get() {
    // The bundle is fetched first, then the application, then the repository, because arguments
    // are evaluated left to right.
    return moreAppsUrl(module, applicationBundleProvider.get(), applicationProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_MoreAppsUrlFactory create(AppsCommonApplicationModule module, Provider<I18NBundle> applicationBundleProvider, Provider<Application> applicationProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_MoreAppsUrlFactory(module, applicationBundleProvider, applicationProvider, nativeLanguageRepositoryProvider);
  }

  public static String moreAppsUrl(AppsCommonApplicationModule instance, I18NBundle applicationBundle, Application application, NativeLanguageRepository nativeLanguageRepository) {
    // The URL must not be null: a null from the module raises a NullPointerException with this
    // message, while an empty string still passes.
    return Preconditions.checkNotNull(instance.moreAppsUrl(applicationBundle, application, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a String resource name computed by
 * AppsCommonApplicationModule.appLogoAirplaneBannerResourceName from the learning Language. Each
 * get() resolves the language again, so the name follows whatever Language the provider currently
 * returns, and a null name is rejected with a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<Language> learningLanguageProvider;

  public AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public String get() {
    return appLogoAirplaneBannerResourceName(module, learningLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory create(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider) {
    return new AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory(module, learningLanguageProvider);
  }

  public static String appLogoAirplaneBannerResourceName(AppsCommonApplicationModule instance,
      Language learningLanguage) {
    // The name is not cached here; each call asks the module again with the language passed in.
    return Preconditions.checkNotNull(instance.appLogoAirplaneBannerResourceName(learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a String share URL, which AppsCommonApplicationModule.shareUrl computes from a libGDX
 * I18NBundle of application properties and the learning Language. get() resolves the bundle first,
 * then the language. The static shareUrl helper then calls the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding is a plain String. The module call is repeated on every get(), and this class keeps
 * no copy of the URL.
 */
public final class AppsCommonApplicationModule_ShareUrlFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<I18NBundle> applicationPropertiesProvider;

  private final Provider<Language> learningLanguageProvider;

  public AppsCommonApplicationModule_ShareUrlFactory(AppsCommonApplicationModule module,
      Provider<I18NBundle> applicationPropertiesProvider,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public String get() {
    return shareUrl(module, applicationPropertiesProvider.get(), learningLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_ShareUrlFactory create(
      AppsCommonApplicationModule module, Provider<I18NBundle> applicationPropertiesProvider,
      Provider<Language> learningLanguageProvider) {
    return new AppsCommonApplicationModule_ShareUrlFactory(module, applicationPropertiesProvider, learningLanguageProvider);
  }

  public static String shareUrl(AppsCommonApplicationModule instance,
      I18NBundle applicationProperties, Language learningLanguage) {
    // A null URL from the module raises a NullPointerException with this message, and any non-null
    // String is returned as it is.
    return Preconditions.checkNotNull(instance.shareUrl(applicationProperties, learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

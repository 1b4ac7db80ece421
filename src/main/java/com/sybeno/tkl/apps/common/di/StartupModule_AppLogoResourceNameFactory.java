/*
 * Produces the logo resource name String by feeding the learning Language from its provider into
 * StartupModule.appLogoResourceName. Nothing is cached here, so each get() reads the provider and
 * calls the module again.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AppLogoResourceNameFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<Language> learningLanguageProvider;

  public StartupModule_AppLogoResourceNameFactory(
      StartupModule module, Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public String get() {
    return appLogoResourceName(module, learningLanguageProvider.get());
  }

  public static StartupModule_AppLogoResourceNameFactory create(
      StartupModule module, Provider<Language> learningLanguageProvider) {
    return new StartupModule_AppLogoResourceNameFactory(module, learningLanguageProvider);
  }

  /**
   * The Language argument is passed on unchecked; only the returned name is null-checked, and a
   * null name throws NullPointerException.
   */
  public static String appLogoResourceName(StartupModule instance, Language learningLanguage) {
    return Preconditions.checkNotNull(
        instance.appLogoResourceName(learningLanguage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

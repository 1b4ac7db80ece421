/*
 * Builds the MutableNativeLanguageRepositoryImpl from three inputs: the learning Language, the
 * libGDX Preferences and the libGDX Files handle. get resolves them in that order and passes them
 * to StartupModule.mutableNativeLanguageRepositoryImpl. Both
 * StartupModule_MutableNativeLanguageRepositoryFactory and
 * StartupModule_NativeLanguageRepositoryFactory take a provider of this impl type. How that
 * provider is scoped therefore decides whether the mutable and read-only repository bindings share
 * one object.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_MutableNativeLanguageRepositoryImplFactory implements Factory<MutableNativeLanguageRepositoryImpl> {
  private final StartupModule module;

  /**
   * This is the learning language, not the native one, and the module method receives it as its
   * first argument.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Files> filesProvider;

  public StartupModule_MutableNativeLanguageRepositoryImplFactory(StartupModule module,
      Provider<Language> learningLanguageProvider, Provider<Preferences> preferencesProvider,
      Provider<Files> filesProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
    this.preferencesProvider = preferencesProvider;
    this.filesProvider = filesProvider;
  }

  @Override
  public MutableNativeLanguageRepositoryImpl get() {
    // Providers are resolved left to right in argument order, so an exception from the language
    // provider stops the preferences and files lookups from running.
    return mutableNativeLanguageRepositoryImpl(module, learningLanguageProvider.get(), preferencesProvider.get(), filesProvider.get());
  }

  public static StartupModule_MutableNativeLanguageRepositoryImplFactory create(StartupModule module,
      Provider<Language> learningLanguageProvider, Provider<Preferences> preferencesProvider,
      Provider<Files> filesProvider) {
    return new StartupModule_MutableNativeLanguageRepositoryImplFactory(module, learningLanguageProvider, preferencesProvider, filesProvider);
  }

  public static MutableNativeLanguageRepositoryImpl mutableNativeLanguageRepositoryImpl(
      StartupModule module, Language learningLanguage, Preferences preferences, Files files) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.mutableNativeLanguageRepositoryImpl(learningLanguage, preferences, files), "Cannot return null from a non-@Nullable @Provides method");
  }
}

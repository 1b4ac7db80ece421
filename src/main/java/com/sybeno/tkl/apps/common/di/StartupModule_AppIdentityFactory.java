/*
 * Builds the String bound as the app identity by handing the Application, the
 * NativeLanguageRepository and the learning Language to StartupModule.appIdentity. Each get()
 * pulls a new value from all three providers and then calls the static appIdentity, which turns a
 * null result into a NullPointerException. Only the module and the three providers are stored, so
 * no identity String is kept between calls.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AppIdentityFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<Language> learningLanguageProvider;

  public StartupModule_AppIdentityFactory(
      StartupModule module,
      Provider<Application> applicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public String get() {
    // Java evaluates these arguments left to right, so the Application provider is asked first and
    // the Language provider last; an exception from an earlier provider stops the later ones from
    // being called.
    return appIdentity(
        module,
        applicationProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        learningLanguageProvider.get());
  }

  public static StartupModule_AppIdentityFactory create(
      StartupModule module,
      Provider<Application> applicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Language> learningLanguageProvider) {
    return new StartupModule_AppIdentityFactory(
        module, applicationProvider, nativeLanguageRepositoryProvider, learningLanguageProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the three dependencies; none
   * of those arguments is null-checked here, only the result.
   */
  public static String appIdentity(
      StartupModule instance,
      Application application,
      NativeLanguageRepository nativeLanguageRepository,
      Language learningLanguage) {
    return Preconditions.checkNotNull(
        instance.appIdentity(application, nativeLanguageRepository, learningLanguage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

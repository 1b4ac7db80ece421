/*
 * Supplies the learning Language by passing each get() on to
 * AppParametersModule.learningLanguage(); the factory holds only the module and keeps no earlier
 * result.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppParametersModule_LearningLanguageFactory implements Factory<Language> {
  private final AppParametersModule module;

  public AppParametersModule_LearningLanguageFactory(AppParametersModule module) {
    this.module = module;
  }

  @Override
  public Language get() {
    return learningLanguage(module);
  }

  public static AppParametersModule_LearningLanguageFactory create(AppParametersModule module) {
    return new AppParametersModule_LearningLanguageFactory(module);
  }

  /**
   * Static, so a caller that holds the module can fetch the value without a factory; a null
   * Language fails at once with a NullPointerException.
   */
  public static Language learningLanguage(AppParametersModule instance) {
    return Preconditions.checkNotNull(
        instance.learningLanguage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

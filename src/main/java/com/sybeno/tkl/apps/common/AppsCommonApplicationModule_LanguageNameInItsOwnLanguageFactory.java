/*
 * Builds LanguageNameInItsOwnLanguage as a Dagger Factory. On each get() it takes the libGDX Files
 * handle from its provider and passes it to the module's languageNameInItsOwnLanguage method.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory implements Factory<LanguageNameInItsOwnLanguage> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public LanguageNameInItsOwnLanguage get() {
    // The Files provider is queried anew on every call, and the result is not cached here.
    return languageNameInItsOwnLanguage(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory create(AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    // Same as calling the constructor.
    return new AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory(module, filesProvider);
  }

  public static LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage(AppsCommonApplicationModule instance, Files files) {
    // Rejects a null module result with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.languageNameInItsOwnLanguage(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}

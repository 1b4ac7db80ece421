/*
 * Provides an UpdatableHolder of Boolean, built by the module's nativeLanguageChoiceEverDisplayed
 * method from the libGDX Preferences store, and refuses a null holder.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory implements Factory<UpdatableHolder<Boolean>> {
  private final AppsCommonApplicationModule module;

  /**
   * The Preferences store handed to the module, which builds the returned holder from it.
   */
  private final Provider<Preferences> preferencesProvider;

  public AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory(AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdatableHolder<Boolean> get() {
    // Preferences are fetched on each call, and the module is asked for a holder each time.
    return nativeLanguageChoiceEverDisplayed(module, preferencesProvider.get());
  }

  public static AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory create(AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    return new AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory(module, preferencesProvider);
  }

  public static UpdatableHolder<Boolean> nativeLanguageChoiceEverDisplayed(AppsCommonApplicationModule instance, Preferences preferences) {
    // Only the holder itself is null-checked; the Boolean it holds is not examined here.
    return Preconditions.checkNotNull(instance.nativeLanguageChoiceEverDisplayed(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

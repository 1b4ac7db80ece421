/*
 * Supplies a PreferencePurchaseInfoRepository by resolving Preferences from its provider on each
 * get() call and passing it to the module's preferencePurchaseInfoRepository method. A null result
 * from the module becomes a NullPointerException. create builds an instance with the same
 * arguments as the constructor.
 */
package com.sybeno.tkl.apps.free;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory implements Factory<PreferencePurchaseInfoRepository> {
  private final AppsCommonFreeEditionModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory(
      AppsCommonFreeEditionModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencePurchaseInfoRepository get() {
    return preferencePurchaseInfoRepository(module, preferencesProvider.get());
  }

  public static AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory create(
      AppsCommonFreeEditionModule module, Provider<Preferences> preferencesProvider) {
    return new AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory(module, preferencesProvider);
  }

  public static PreferencePurchaseInfoRepository preferencePurchaseInfoRepository(
      AppsCommonFreeEditionModule instance, Preferences preferences) {
    // Throws NullPointerException with this message if the module returns null. Otherwise the
    // repository is returned as is.
    return Preconditions.checkNotNull(instance.preferencePurchaseInfoRepository(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an UpdatableHolder of Long as a Dagger Factory. On each get() it takes the libGDX
 * Preferences store from its provider and hands it to the module's
 * lastRateRequestAtResultsDismissalTimestampHolder method. Because the factory stores nothing,
 * each get() asks the module for a holder again.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory implements Factory<UpdatableHolder<Long>> {
  private final AppsCommonApplicationModule module;

  /**
   * The libGDX Preferences key-value store given to the module; how the holder uses it is decided
   * by the module method.
   */
  private final Provider<Preferences> preferencesProvider;

  public AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdatableHolder<Long> get() {
    // Fetches Preferences from its provider and delegates straight to the static builder.
    return lastRateRequestAtResultsDismissalTimestampHolder(module, preferencesProvider.get());
  }

  public static AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory create(AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    // Equivalent to the constructor.
    return new AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory(module, preferencesProvider);
  }

  public static UpdatableHolder<Long> lastRateRequestAtResultsDismissalTimestampHolder(AppsCommonApplicationModule instance, Preferences preferences) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing out a null holder.
    return Preconditions.checkNotNull(instance.lastRateRequestAtResultsDismissalTimestampHolder(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

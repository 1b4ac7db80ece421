/*
 * Supplies an UpdatableHolder of Boolean built by the module's askedForReviewNotificationSend
 * method from the libGDX Preferences. get() fetches the Preferences from its provider on each call
 * and passes them through the static method. That method throws a NullPointerException if the
 * module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AskedForReviewNotificationSendFactory implements Factory<UpdatableHolder<Boolean>> {
  private final AppsCommonApplicationModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppsCommonApplicationModule_AskedForReviewNotificationSendFactory(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdatableHolder<Boolean> get() {
    // No holder is cached here, so every call asks the module to build one from the Preferences
    // the provider returns.
    return askedForReviewNotificationSend(module, preferencesProvider.get());
  }

  public static AppsCommonApplicationModule_AskedForReviewNotificationSendFactory create(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    return new AppsCommonApplicationModule_AskedForReviewNotificationSendFactory(module, preferencesProvider);
  }

  public static UpdatableHolder<Boolean> askedForReviewNotificationSend(
      AppsCommonApplicationModule instance, Preferences preferences) {
    return Preconditions.checkNotNull(instance.askedForReviewNotificationSend(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies libGDX Preferences by passing the Application, fetched on each get, to
 * StartupModule.preferences. In this package the preferences repository factory and the mutable
 * native-language repository impl factory both take a Preferences provider.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PreferencesFactory implements Factory<Preferences> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  public StartupModule_PreferencesFactory(StartupModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Preferences get() {
    // No result is cached, so repeated calls run the module method again each time.
    return preferences(module, applicationProvider.get());
  }

  public static StartupModule_PreferencesFactory create(StartupModule module,
      Provider<Application> applicationProvider) {
    return new StartupModule_PreferencesFactory(module, applicationProvider);
  }

  public static Preferences preferences(StartupModule module, Application application) {
    // A NullPointerException with this message replaces a null Preferences from the module.
    return Preconditions.checkNotNull(module.preferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

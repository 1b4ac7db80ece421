/*
 * Wraps libGDX Preferences in a PreferencesRepository through StartupModule.preferencesRepository,
 * resolving the Preferences provider on every get. Nothing is cached in the factory. Whether the
 * repository or the underlying Preferences are shared depends on how those bindings are scoped in
 * the graph.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.service.api.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final StartupModule module;

  private final Provider<Preferences> preferencesProvider;

  public StartupModule_PreferencesRepositoryFactory(StartupModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Each call fetches Preferences again and repeats the module call.
    return preferencesRepository(module, preferencesProvider.get());
  }

  public static StartupModule_PreferencesRepositoryFactory create(StartupModule module,
      Provider<Preferences> preferencesProvider) {
    return new StartupModule_PreferencesRepositoryFactory(module, preferencesProvider);
  }

  public static PreferencesRepository preferencesRepository(StartupModule module,
      Preferences preferences) {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.preferencesRepository(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

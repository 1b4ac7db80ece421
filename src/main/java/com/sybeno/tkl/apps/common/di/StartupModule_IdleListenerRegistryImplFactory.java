/*
 * Creates the IdleListenerRegistryImpl through StartupModule.idleListenerRegistryImpl(), which
 * takes no arguments, so the factory depends on nothing but the module.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_IdleListenerRegistryImplFactory
    implements Factory<IdleListenerRegistryImpl> {
  private final StartupModule module;

  public StartupModule_IdleListenerRegistryImplFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public IdleListenerRegistryImpl get() {
    return idleListenerRegistryImpl(module);
  }

  public static StartupModule_IdleListenerRegistryImplFactory create(StartupModule module) {
    return new StartupModule_IdleListenerRegistryImplFactory(module);
  }

  /**
   * No instance is cached here: each call asks the module again, and a null result throws
   * NullPointerException.
   */
  public static IdleListenerRegistryImpl idleListenerRegistryImpl(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.idleListenerRegistryImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

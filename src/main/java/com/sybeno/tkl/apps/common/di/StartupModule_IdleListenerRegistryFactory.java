/*
 * Presents the IdleListenerRegistryImpl as the IdleListenerRegistry interface by passing it
 * through StartupModule.idleListenerRegistry. The implementation comes from
 * idleListenerRegistryProvider on each get(); a StartupModule_IdleListenerRegistryImplFactory fits
 * that provider, since it is a Factory of IdleListenerRegistryImpl.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_IdleListenerRegistryFactory
    implements Factory<IdleListenerRegistry> {
  private final StartupModule module;

  /**
   * Whether two get() calls share one implementation depends on this provider, because the factory
   * itself stores no instance.
   */
  private final Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider;

  public StartupModule_IdleListenerRegistryFactory(
      StartupModule module,
      Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider) {
    this.module = module;
    this.idleListenerRegistryProvider = idleListenerRegistryProvider;
  }

  @Override
  public IdleListenerRegistry get() {
    return idleListenerRegistry(module, idleListenerRegistryProvider.get());
  }

  public static StartupModule_IdleListenerRegistryFactory create(
      StartupModule module,
      Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider) {
    return new StartupModule_IdleListenerRegistryFactory(module, idleListenerRegistryProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static IdleListenerRegistry idleListenerRegistry(
      StartupModule instance, IdleListenerRegistryImpl idleListenerRegistryImpl) {
    return Preconditions.checkNotNull(
        instance.idleListenerRegistry(idleListenerRegistryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

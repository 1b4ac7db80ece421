/*
 * Provides an UpdatableHolder of Runnable from StartupModule.updateableScreenCloserHolder and
 * takes no other dependencies. The constructor and create only keep the module, and each get()
 * calls the module method again.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_UpdateableScreenCloserHolderFactory
    implements Factory<UpdatableHolder<Runnable>> {
  private final StartupModule module;

  public StartupModule_UpdateableScreenCloserHolderFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public UpdatableHolder<Runnable> get() {
    return updateableScreenCloserHolder(module);
  }

  public static StartupModule_UpdateableScreenCloserHolderFactory create(StartupModule module) {
    return new StartupModule_UpdateableScreenCloserHolderFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below when the module method returns null, so
   * injection never receives an empty holder reference.
   */
  public static UpdatableHolder<Runnable> updateableScreenCloserHolder(StartupModule instance) {
    return Preconditions.checkNotNull(
        instance.updateableScreenCloserHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns an UpdatableHolder<Runnable> into the Holder<Runnable> binding through
 * StartupModule.screenCloserHolder, fetching the updatable holder on every get.
 * StartupModule_PopupAndScreenClosingExitListenerFactory takes a provider of this Holder type.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenCloserHolderFactory implements Factory<Holder<Runnable>> {
  private final StartupModule module;

  private final Provider<UpdatableHolder<Runnable>> holderProvider;

  public StartupModule_ScreenCloserHolderFactory(StartupModule module,
      Provider<UpdatableHolder<Runnable>> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public Holder<Runnable> get() {
    // No result is kept, so each call repeats the provider lookup and the module call.
    return screenCloserHolder(module, holderProvider.get());
  }

  public static StartupModule_ScreenCloserHolderFactory create(StartupModule module,
      Provider<UpdatableHolder<Runnable>> holderProvider) {
    return new StartupModule_ScreenCloserHolderFactory(module, holderProvider);
  }

  public static Holder<Runnable> screenCloserHolder(StartupModule module,
      UpdatableHolder<Runnable> holder) {
    // A null holder from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.screenCloserHolder(holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the application loader's listener for Dagger by returning
 * InitializationParameters.provideApplicationLoaderListener() on each get() call. It takes no
 * providers of its own, and a null listener is rejected with a NullPointerException.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.application.ApplicationLoaderListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitializationParameters_ProvideApplicationLoaderListenerFactory implements Factory<ApplicationLoaderListener> {
  /**
   * Only dependency. The listener comes entirely from this module instance.
   */
  private final InitializationParameters module;

  public InitializationParameters_ProvideApplicationLoaderListenerFactory(
      InitializationParameters module) {
    this.module = module;
  }

  @Override
  public ApplicationLoaderListener get() {
    return Preconditions.checkNotNull(
        module.provideApplicationLoaderListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InitializationParameters_ProvideApplicationLoaderListenerFactory create(InitializationParameters module) {
    return new InitializationParameters_ProvideApplicationLoaderListenerFactory(module);
  }

  /**
   * Proxies {@link InitializationParameters#provideApplicationLoaderListener()}.
   */
  public static ApplicationLoaderListener provideApplicationLoaderListener(
      InitializationParameters instance) {
    // Static form of get() for callers that already have the module instance.
    return Preconditions.checkNotNull(
        instance.provideApplicationLoaderListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

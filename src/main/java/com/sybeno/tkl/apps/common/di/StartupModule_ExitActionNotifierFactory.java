/*
 * Builds the ExitActionNotifier from an ExitActionListener via StartupModule.exitActionNotifier,
 * reading the listener from its provider on every get(). Because a Factory<ExitActionListener> is
 * itself a Provider<ExitActionListener>, a StartupModule_ExitActionListenerFactory fits the
 * constructor's listener parameter.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.ExitActionListener;
import com.sybeno.tkl.ui.ExitActionNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ExitActionNotifierFactory
    implements Factory<ExitActionNotifier> {
  private final StartupModule module;

  private final Provider<ExitActionListener> listenerProvider;

  public StartupModule_ExitActionNotifierFactory(
      StartupModule module, Provider<ExitActionListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ExitActionNotifier get() {
    return exitActionNotifier(module, listenerProvider.get());
  }

  public static StartupModule_ExitActionNotifierFactory create(
      StartupModule module, Provider<ExitActionListener> listenerProvider) {
    return new StartupModule_ExitActionNotifierFactory(module, listenerProvider);
  }

  /**
   * A null result from the module ends in NullPointerException; the listener argument is not
   * checked here.
   */
  public static ExitActionNotifier exitActionNotifier(
      StartupModule instance, ExitActionListener listener) {
    return Preconditions.checkNotNull(
        instance.exitActionNotifier(listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

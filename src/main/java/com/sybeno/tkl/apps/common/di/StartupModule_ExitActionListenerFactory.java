/*
 * Exposes a PopupAndScreenClosingExitListener as the ExitActionListener binding by running it
 * through StartupModule.exitActionListener. The concrete listener comes from listenerProvider on
 * each get(), so code that depends on the ExitActionListener interface never names the concrete
 * class.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.ExitActionListener;
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ExitActionListenerFactory implements Factory<ExitActionListener> {
  private final StartupModule module;

  /**
   * Supplies the concrete listener and is asked once per get().
   */
  private final Provider<PopupAndScreenClosingExitListener> listenerProvider;

  public StartupModule_ExitActionListenerFactory(
      StartupModule module, Provider<PopupAndScreenClosingExitListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ExitActionListener get() {
    return exitActionListener(module, listenerProvider.get());
  }

  public static StartupModule_ExitActionListenerFactory create(
      StartupModule module, Provider<PopupAndScreenClosingExitListener> listenerProvider) {
    return new StartupModule_ExitActionListenerFactory(module, listenerProvider);
  }

  /**
   * The returned listener is null-checked, while the incoming concrete listener is passed on as
   * given.
   */
  public static ExitActionListener exitActionListener(
      StartupModule instance, PopupAndScreenClosingExitListener listener) {
    return Preconditions.checkNotNull(
        instance.exitActionListener(listener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

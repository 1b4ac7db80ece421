/*
 * Builds the PopupAndScreenClosingExitListener from a PopupStack and a Holder<Runnable>, both
 * resolved on each get. The two values go to StartupModule.popupAndScreenClosingExitListener. The
 * Holder<Runnable> binding is produced by StartupModule_ScreenCloserHolderFactory from an
 * UpdatableHolder<Runnable>. The PopupStack binding comes from StartupModule_PopupStackFactory,
 * which depends on the screen display.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PopupAndScreenClosingExitListenerFactory implements Factory<PopupAndScreenClosingExitListener> {
  private final StartupModule module;

  private final Provider<PopupStack> popupStackProvider;

  /**
   * Typed as Holder<Runnable>, which matches the binding that
   * StartupModule_ScreenCloserHolderFactory supplies.
   */
  private final Provider<Holder<Runnable>> screenCloserHolderProvider;

  public StartupModule_PopupAndScreenClosingExitListenerFactory(StartupModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<Holder<Runnable>> screenCloserHolderProvider) {
    this.module = module;
    this.popupStackProvider = popupStackProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
  }

  @Override
  public PopupAndScreenClosingExitListener get() {
    // The popup stack is resolved before the screen-closer holder, following the module method's
    // argument order, so an exception from the first provider skips the second.
    return popupAndScreenClosingExitListener(module, popupStackProvider.get(), screenCloserHolderProvider.get());
  }

  public static StartupModule_PopupAndScreenClosingExitListenerFactory create(
      StartupModule module, Provider<PopupStack> popupStackProvider,
      Provider<Holder<Runnable>> screenCloserHolderProvider) {
    return new StartupModule_PopupAndScreenClosingExitListenerFactory(module, popupStackProvider, screenCloserHolderProvider);
  }

  public static PopupAndScreenClosingExitListener popupAndScreenClosingExitListener(
      StartupModule module, PopupStack popupStack, Holder<Runnable> screenCloserHolder) {
    // Rejects a null listener from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.popupAndScreenClosingExitListener(popupStack, screenCloserHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

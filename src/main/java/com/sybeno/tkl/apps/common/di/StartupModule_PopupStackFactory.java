/*
 * Provides the PopupStack by passing a ScreenDisplay to StartupModule.popupStack. The
 * ScreenDisplay binding comes from StartupModule_ScreenDisplayFactory, which derives it from
 * WithLoadingScreenScreenDisplayImpl. Building the popup stack therefore pulls in that display
 * implementation.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PopupStackFactory implements Factory<PopupStack> {
  private final StartupModule module;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  public StartupModule_PopupStackFactory(StartupModule module,
      Provider<ScreenDisplay> screenDisplayProvider) {
    this.module = module;
    this.screenDisplayProvider = screenDisplayProvider;
  }

  @Override
  public PopupStack get() {
    // Each call fetches the display again and re-runs the module method.
    return popupStack(module, screenDisplayProvider.get());
  }

  public static StartupModule_PopupStackFactory create(StartupModule module,
      Provider<ScreenDisplay> screenDisplayProvider) {
    return new StartupModule_PopupStackFactory(module, screenDisplayProvider);
  }

  public static PopupStack popupStack(StartupModule module, ScreenDisplay screenDisplay) {
    // A null stack from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(module.popupStack(screenDisplay), "Cannot return null from a non-@Nullable @Provides method");
  }
}

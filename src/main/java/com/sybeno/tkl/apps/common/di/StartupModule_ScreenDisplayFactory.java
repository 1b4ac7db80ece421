/*
 * Supplies the ScreenDisplay by passing a WithLoadingScreenScreenDisplayImpl to
 * StartupModule.screenDisplay on each get. StartupModule_PopupStackFactory depends on
 * ScreenDisplay, and StartupModule_ScreenDisplayConfiguratorFactory depends on the same impl type.
 * This factory is the link between the popup stack and that display implementation.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenDisplayFactory implements Factory<ScreenDisplay> {
  private final StartupModule module;

  private final Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider;

  public StartupModule_ScreenDisplayFactory(StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    this.module = module;
    this.withLoadingScreenScreenDisplayProvider = withLoadingScreenScreenDisplayProvider;
  }

  @Override
  public ScreenDisplay get() {
    // Each call resolves the impl again and repeats the module call.
    return screenDisplay(module, withLoadingScreenScreenDisplayProvider.get());
  }

  public static StartupModule_ScreenDisplayFactory create(StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    return new StartupModule_ScreenDisplayFactory(module, withLoadingScreenScreenDisplayProvider);
  }

  public static ScreenDisplay screenDisplay(StartupModule module,
      WithLoadingScreenScreenDisplayImpl withLoadingScreenScreenDisplay) {
    // A null display from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(module.screenDisplay(withLoadingScreenScreenDisplay), "Cannot return null from a non-@Nullable @Provides method");
  }
}

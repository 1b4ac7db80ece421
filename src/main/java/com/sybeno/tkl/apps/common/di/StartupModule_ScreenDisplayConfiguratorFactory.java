/*
 * Provides the ScreenDisplayConfigurator by passing a WithLoadingScreenScreenDisplayImpl to
 * StartupModule.screenDisplayConfigurator. StartupModule_ScreenDisplayFactory takes the same impl
 * type for the ScreenDisplay binding. Configuration and display act on one object whenever the
 * impl provider returns a shared instance.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenDisplayConfiguratorFactory implements Factory<ScreenDisplayConfigurator> {
  private final StartupModule module;

  /**
   * Typed to the concrete impl, so this binding needs WithLoadingScreenScreenDisplayImpl itself to
   * be injectable.
   */
  private final Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider;

  public StartupModule_ScreenDisplayConfiguratorFactory(StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    this.module = module;
    this.withLoadingScreenScreenDisplayProvider = withLoadingScreenScreenDisplayProvider;
  }

  @Override
  public ScreenDisplayConfigurator get() {
    // Each call fetches the impl again and re-runs the module method; the factory keeps nothing.
    return screenDisplayConfigurator(module, withLoadingScreenScreenDisplayProvider.get());
  }

  public static StartupModule_ScreenDisplayConfiguratorFactory create(StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    return new StartupModule_ScreenDisplayConfiguratorFactory(module, withLoadingScreenScreenDisplayProvider);
  }

  public static ScreenDisplayConfigurator screenDisplayConfigurator(StartupModule module,
      WithLoadingScreenScreenDisplayImpl withLoadingScreenScreenDisplay) {
    // Rejects a null configurator from the module with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.screenDisplayConfigurator(withLoadingScreenScreenDisplay), "Cannot return null from a non-@Nullable @Provides method");
  }
}

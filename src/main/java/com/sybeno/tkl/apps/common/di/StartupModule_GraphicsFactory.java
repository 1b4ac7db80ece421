/*
 * Provides the libGDX Graphics service by passing the Application from applicationProvider into
 * StartupModule.graphics, once per get() call.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_GraphicsFactory implements Factory<Graphics> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the provider rather than an Application, so the Application is not requested until get()
   * runs.
   */
  public StartupModule_GraphicsFactory(
      StartupModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Graphics get() {
    return graphics(module, applicationProvider.get());
  }

  public static StartupModule_GraphicsFactory create(
      StartupModule module, Provider<Application> applicationProvider) {
    return new StartupModule_GraphicsFactory(module, applicationProvider);
  }

  /**
   * A null Graphics from the module is rejected with NullPointerException.
   */
  public static Graphics graphics(StartupModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.graphics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

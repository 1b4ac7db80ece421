/*
 * Builds a WithLoadingScreenScreenDisplayImpl for injection by handing the work to
 * StartupModule.screenDisplayImpl. The constructor and the static create only store the module and
 * five providers, so nothing is resolved until get() runs. Each get() then takes one value from
 * every provider and passes them to the static screenDisplayImpl, which calls the module and
 * rejects a null result.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.loading.LoadingScreenFactory;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenDisplayImplFactory
    implements Factory<WithLoadingScreenScreenDisplayImpl> {
  /**
   * Module whose screenDisplayImpl method does the actual construction; every get() goes to this
   * same instance.
   */
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Graphics> graphicsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<LoadingScreenFactory> loadingScreenFactoryProvider;

  public StartupModule_ScreenDisplayImplFactory(
      StartupModule module,
      Provider<Application> applicationProvider,
      Provider<Graphics> graphicsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<LoadingScreenFactory> loadingScreenFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.graphicsProvider = graphicsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.inputProvider = inputProvider;
    this.loadingScreenFactoryProvider = loadingScreenFactoryProvider;
  }

  /**
   * Resolves all five dependencies on every call, with no caching in this class. Java evaluates
   * arguments left to right, so the application provider is queried first and the loading-screen
   * factory provider last.
   */
  @Override
  public WithLoadingScreenScreenDisplayImpl get() {
    return screenDisplayImpl(
        module,
        applicationProvider.get(),
        graphicsProvider.get(),
        resourceManagerProvider.get(),
        inputProvider.get(),
        loadingScreenFactoryProvider.get());
  }

  public static StartupModule_ScreenDisplayImplFactory create(
      StartupModule module,
      Provider<Application> applicationProvider,
      Provider<Graphics> graphicsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<LoadingScreenFactory> loadingScreenFactoryProvider) {
    return new StartupModule_ScreenDisplayImplFactory(
        module,
        applicationProvider,
        graphicsProvider,
        resourceManagerProvider,
        inputProvider,
        loadingScreenFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies and so need no
   * providers.
   */
  public static WithLoadingScreenScreenDisplayImpl screenDisplayImpl(
      StartupModule instance,
      Application application,
      Graphics graphics,
      ResourceManager resourceManager,
      InputMultiplexer input,
      LoadingScreenFactory loadingScreenFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so the null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.screenDisplayImpl(
            application, graphics, resourceManager, input, loadingScreenFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

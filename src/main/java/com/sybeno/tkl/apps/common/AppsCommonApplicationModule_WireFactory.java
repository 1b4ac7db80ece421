/*
 * Adapts the module's wire method to Dagger's Factory interface. The constructor, or create, keeps
 * the module and eight Providers. get() asks each Provider once, in argument order, and passes the
 * results to the static wire, which calls the module and rejects a null result. The
 * MainObjectGraph comes first among the arguments, followed by the seven other parts the module
 * receives. This class holds no result, so repeated get() calls reach the module each time.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.di.main.WiredMainObjectGraph;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener;
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies the WiredMainObjectGraph. Each get() runs the setter injection of the module again,
 * so the graph caches it.
 */
public final class AppsCommonApplicationModule_WireFactory implements Factory<WiredMainObjectGraph> {
  private final AppsCommonApplicationModule module;

  /**
   * Supplies the MainObjectGraph that the module's wire method receives first; like every other
   * Provider here, it is asked only inside get().
   */
  private final Provider<MainObjectGraph> graphProvider;

  private final Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvider;

  /**
   * Yields the whole List in one call, and the module receives it as one argument, so an empty
   * List reaches the module unchanged.
   */
  private final Provider<List<ScreenSwitchListener>> screenSwitchListenersProvider;

  private final Provider<LoadingScreenFactoryImpl> loadingScreenFactoryProvider;

  private final Provider<SequentialSoundPlayer> soundPlayerProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * Despite its name, this field is the Provider and not the AdultMenuItemProvider itself; calling
   * its get() yields the AdultMenuItemProvider passed to the module.
   */
  private final Provider<AdultMenuItemProvider> adultsMenuItemProvider;

  private final Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvider;

  /**
   * Stores references only; no Provider is called here.
   */
  public AppsCommonApplicationModule_WireFactory(
      AppsCommonApplicationModule module,
      Provider<MainObjectGraph> graphProvider,
      Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvider,
      Provider<List<ScreenSwitchListener>> screenSwitchListenersProvider,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryProvider,
      Provider<SequentialSoundPlayer> soundPlayerProvider,
      Provider<Viewport> viewportProvider,
      Provider<AdultMenuItemProvider> adultsMenuItemProvider,
      Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvider) {
    this.module = module;
    this.graphProvider = graphProvider;
    this.screenDisplayConfiguratorProvider = screenDisplayConfiguratorProvider;
    this.screenSwitchListenersProvider = screenSwitchListenersProvider;
    this.loadingScreenFactoryProvider = loadingScreenFactoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.viewportProvider = viewportProvider;
    this.adultsMenuItemProvider = adultsMenuItemProvider;
    this.adultMenuItemProviderListenerProvider = adultMenuItemProviderListenerProvider;
  }

  @Override
  public WiredMainObjectGraph get() {
    // Arguments are evaluated left to right, so the graph Provider is asked first and the listener
    // Provider last; a throw from any of them stops the call before the module runs.
    return wire(module, graphProvider.get(), screenDisplayConfiguratorProvider.get(), screenSwitchListenersProvider.get(), loadingScreenFactoryProvider.get(), soundPlayerProvider.get(), viewportProvider.get(), adultsMenuItemProvider.get(), adultMenuItemProviderListenerProvider.get());
  }

  public static AppsCommonApplicationModule_WireFactory create(
      AppsCommonApplicationModule module,
      Provider<MainObjectGraph> graphProvider,
      Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvider,
      Provider<List<ScreenSwitchListener>> screenSwitchListenersProvider,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryProvider,
      Provider<SequentialSoundPlayer> soundPlayerProvider,
      Provider<Viewport> viewportProvider,
      Provider<AdultMenuItemProvider> adultsMenuItemProvider,
      Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvider) {
    return new AppsCommonApplicationModule_WireFactory(module, graphProvider, screenDisplayConfiguratorProvider, screenSwitchListenersProvider, loadingScreenFactoryProvider, soundPlayerProvider, viewportProvider, adultsMenuItemProvider, adultMenuItemProviderListenerProvider);
  }

  public static WiredMainObjectGraph wire(
      AppsCommonApplicationModule instance,
      MainObjectGraph graph,
      ScreenDisplayConfigurator screenDisplayConfigurator,
      List<ScreenSwitchListener> screenSwitchListeners,
      LoadingScreenFactoryImpl loadingScreenFactory,
      SequentialSoundPlayer soundPlayer,
      Viewport viewport,
      AdultMenuItemProvider adultsMenuItemProvider,
      AdultMenuItemProviderListener adultMenuItemProviderListener) {
    // A null from the module's wire method is turned into a NullPointerException with this
    // message, so get() always returns a graph or throws.
    return Preconditions.checkNotNull(instance.wire(graph, screenDisplayConfigurator, screenSwitchListeners, loadingScreenFactory, soundPlayer, viewport, adultsMenuItemProvider, adultMenuItemProviderListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles the root libGDX InputProcessor from an IdleListenerRegistryImpl, the screen
 * InputMultiplexer and an ExitActionNotifier. get resolves these three in that order and passes
 * them to StartupModule.rootInputProcessor. The registry is requested by its concrete class, so
 * this binding needs IdleListenerRegistryImpl itself to be injectable. Nothing is cached here, so
 * each get builds the processor anew unless the binding is scoped elsewhere.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.sybeno.tkl.ui.ExitActionNotifier;
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_RootInputProcessorFactory implements Factory<InputProcessor> {
  private final StartupModule module;

  private final Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider;

  /**
   * A libGDX InputMultiplexer forwards each event to its processors in order until one returns
   * true; this screen-level multiplexer is the second argument to the module method.
   */
  private final Provider<InputMultiplexer> screenMultiplexerProvider;

  private final Provider<ExitActionNotifier> exitActionNotifierProvider;

  public StartupModule_RootInputProcessorFactory(StartupModule module,
      Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider,
      Provider<InputMultiplexer> screenMultiplexerProvider,
      Provider<ExitActionNotifier> exitActionNotifierProvider) {
    this.module = module;
    this.idleListenerRegistryProvider = idleListenerRegistryProvider;
    this.screenMultiplexerProvider = screenMultiplexerProvider;
    this.exitActionNotifierProvider = exitActionNotifierProvider;
  }

  @Override
  public InputProcessor get() {
    // Resolution order is idle registry, screen multiplexer, then exit notifier; an exception from
    // an earlier provider skips the later ones.
    return rootInputProcessor(module, idleListenerRegistryProvider.get(), screenMultiplexerProvider.get(), exitActionNotifierProvider.get());
  }

  public static StartupModule_RootInputProcessorFactory create(StartupModule module,
      Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider,
      Provider<InputMultiplexer> screenMultiplexerProvider,
      Provider<ExitActionNotifier> exitActionNotifierProvider) {
    return new StartupModule_RootInputProcessorFactory(module, idleListenerRegistryProvider, screenMultiplexerProvider, exitActionNotifierProvider);
  }

  public static InputProcessor rootInputProcessor(StartupModule module,
      IdleListenerRegistryImpl idleListenerRegistry, InputMultiplexer screenMultiplexer,
      ExitActionNotifier exitActionNotifier) {
    // A null processor from the module is turned into a NullPointerException with this message
    // before it can reach the input setup.
    return Preconditions.checkNotNull(module.rootInputProcessor(idleListenerRegistry, screenMultiplexer, exitActionNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}

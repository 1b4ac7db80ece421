/*
 * Exposes an AndroidTklFreeMainObjectGraph as the MainObjectGraph type by passing the resolved
 * graph through AndroidTklFreeMainModule.mainObjectGraph.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.ui.di.main.MainObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_MainObjectGraphFactory implements Factory<MainObjectGraph> {
  private final AndroidTklFreeMainModule module;

  /**
   * Supplies the flavor-specific graph; the module method decides what MainObjectGraph is returned
   * for it.
   */
  private final Provider<AndroidTklFreeMainObjectGraph> objectGraphProvider;

  public AndroidTklFreeMainModule_MainObjectGraphFactory(AndroidTklFreeMainModule module,
      Provider<AndroidTklFreeMainObjectGraph> objectGraphProvider) {
    this.module = module;
    this.objectGraphProvider = objectGraphProvider;
  }

  @Override
  public MainObjectGraph get() {
    // Each call resolves the graph from its Provider first and then runs the module method on it.
    return mainObjectGraph(module, objectGraphProvider.get());
  }

  public static AndroidTklFreeMainModule_MainObjectGraphFactory create(
      AndroidTklFreeMainModule module,
      Provider<AndroidTklFreeMainObjectGraph> objectGraphProvider) {
    return new AndroidTklFreeMainModule_MainObjectGraphFactory(module, objectGraphProvider);
  }

  public static MainObjectGraph mainObjectGraph(AndroidTklFreeMainModule instance,
      AndroidTklFreeMainObjectGraph objectGraph) {
    // A null graph from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.mainObjectGraph(objectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}

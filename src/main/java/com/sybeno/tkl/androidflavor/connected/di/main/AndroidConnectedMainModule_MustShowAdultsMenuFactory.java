package com.sybeno.tkl.androidflavor.connected.di.main;

import dagger.internal.Factory;

/**
 * Supplies whether the screens for adults show the adults menu.
 */
public final class AndroidConnectedMainModule_MustShowAdultsMenuFactory implements Factory<Boolean> {
  private final AndroidConnectedMainModule module;

  public AndroidConnectedMainModule_MustShowAdultsMenuFactory(
      AndroidConnectedMainModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return mustShowAdultsMenu(module);
  }

  public static AndroidConnectedMainModule_MustShowAdultsMenuFactory create(
      AndroidConnectedMainModule module) {
    return new AndroidConnectedMainModule_MustShowAdultsMenuFactory(module);
  }

  public static boolean mustShowAdultsMenu(
      AndroidConnectedMainModule instance) {
    return instance.mustShowAdultsMenu();
  }
}

/*
 * Supplies the content Viewport by calling contentViewport() on the stored
 * AppsCommonApplicationModule each time get() runs; the module is the only input.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_ContentViewportFactory
    implements Factory<Viewport> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_ContentViewportFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public Viewport get() {
    return contentViewport(module);
  }

  public static AppsCommonApplicationModule_ContentViewportFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_ContentViewportFactory(module);
  }

  /**
   * The factory keeps no copy of the Viewport, so every call asks the module again; a null return
   * throws NullPointerException with the message below.
   */
  public static Viewport contentViewport(AppsCommonApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.contentViewport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Pixmap from the module's blurredBackgroundPixmap method, which needs no inputs. get()
 * forwards to the static blurredBackgroundPixmap with the stored module.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.Pixmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_BlurredBackgroundPixmapFactory implements Factory<Pixmap> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_BlurredBackgroundPixmapFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public Pixmap get() {
    return blurredBackgroundPixmap(module);
  }

  public static AppsCommonApplicationModule_BlurredBackgroundPixmapFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_BlurredBackgroundPixmapFactory(module);
  }

  public static Pixmap blurredBackgroundPixmap(AppsCommonApplicationModule instance) {
    // A null Pixmap from the module is rejected with a NullPointerException carrying this message.
    // Nothing is cached, so each call reaches the module again.
    return Preconditions.checkNotNull(instance.blurredBackgroundPixmap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

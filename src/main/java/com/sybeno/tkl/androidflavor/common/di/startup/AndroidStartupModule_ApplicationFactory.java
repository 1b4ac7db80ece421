/*
 * Provides the libGDX Application from AndroidStartupModule.application() through a Dagger Factory
 * whose get() and static application(...) share one null-checked call.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.badlogic.gdx.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_ApplicationFactory implements Factory<Application> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_ApplicationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // No caching: every get() invokes the module method again.
    return application(module);
  }

  public static AndroidStartupModule_ApplicationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_ApplicationFactory(module);
  }

  public static Application application(AndroidStartupModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

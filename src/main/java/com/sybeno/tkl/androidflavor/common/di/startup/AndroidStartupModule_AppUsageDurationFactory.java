/*
 * Turns AndroidStartupModule.appUsageDuration() into a Dagger Factory: get() forwards the held
 * module to the static appUsageDuration(...), which checks the result for null.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.service.api.usage.AppUsageDuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_AppUsageDurationFactory implements Factory<AppUsageDuration> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_AppUsageDurationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public AppUsageDuration get() {
    return appUsageDuration(module);
  }

  public static AndroidStartupModule_AppUsageDurationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_AppUsageDurationFactory(module);
  }

  public static AppUsageDuration appUsageDuration(AndroidStartupModule instance) {
    // The module method runs anew on every call, and a null return becomes a NullPointerException
    // with this message instead of an injected null.
    return Preconditions.checkNotNull(instance.appUsageDuration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

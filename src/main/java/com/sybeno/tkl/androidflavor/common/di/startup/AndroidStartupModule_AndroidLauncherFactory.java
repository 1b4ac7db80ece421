/*
 * Exposes AndroidStartupModule.androidLauncher() as a Dagger Factory of
 * AbstractAndroidLauncherActivity; the instance method get() and the static androidLauncher(...)
 * run the same module call and null check.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_AndroidLauncherFactory implements Factory<AbstractAndroidLauncherActivity> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_AndroidLauncherFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public AbstractAndroidLauncherActivity get() {
    // Delegates to the static method so callers holding only the module can get the same result
    // without building a factory.
    return androidLauncher(module);
  }

  public static AndroidStartupModule_AndroidLauncherFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_AndroidLauncherFactory(module);
  }

  public static AbstractAndroidLauncherActivity androidLauncher(AndroidStartupModule instance) {
    // Null from the module throws NullPointerException here; no value is stored between calls.
    return Preconditions.checkNotNull(instance.androidLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an ActivityIndicator to Dagger by delegating to
 * AndroidCommonMainModule.activityIndicator(). Both get() and the static helper run the same null
 * check, so it applies whether the object graph holds this Factory instance or calls the static
 * method directly.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCommonMainModule_ActivityIndicatorFactory implements Factory<ActivityIndicator> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_ActivityIndicatorFactory(AndroidCommonMainModule module) {
    this.module = module;
  }

  @Override
  public ActivityIndicator get() {
    return activityIndicator(module);
  }

  public static AndroidCommonMainModule_ActivityIndicatorFactory create(
      AndroidCommonMainModule module) {
    return new AndroidCommonMainModule_ActivityIndicatorFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static ActivityIndicator activityIndicator(AndroidCommonMainModule instance) {
    return Preconditions.checkNotNull(
        instance.activityIndicator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

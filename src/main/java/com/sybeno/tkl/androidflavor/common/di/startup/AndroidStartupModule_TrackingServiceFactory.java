/*
 * Supplies the TrackingService from AndroidStartupModule.trackingService() to Dagger, through
 * get() or the static trackingService(...), both of which end in one null-checked module call.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.service.api.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_TrackingServiceFactory implements Factory<TrackingService> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_TrackingServiceFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public TrackingService get() {
    // The module is asked again on every call, since this factory stores no result.
    return trackingService(module);
  }

  public static AndroidStartupModule_TrackingServiceFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_TrackingServiceFactory(module);
  }

  public static TrackingService trackingService(AndroidStartupModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.trackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

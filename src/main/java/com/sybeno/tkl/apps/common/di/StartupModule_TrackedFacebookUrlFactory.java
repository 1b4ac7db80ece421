/*
 * Produces the tracked Facebook URL string by calling StartupModule.trackedFacebookUrl with the
 * two String providers themselves rather than their values. Because of this, the module decides
 * whether and when the base URL and the tracking suffix are resolved, and get() resolves nothing
 * itself. A null result from the module throws a NullPointerException.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_TrackedFacebookUrlFactory implements Factory<String> {
  private final StartupModule module;

  /**
   * Both fields are String providers, so only their position tells them apart: the first goes to
   * the module as facebookUrl and the second as trackingSuffix.
   */
  private final Provider<String> facebookUrlProvider;

  private final Provider<String> trackingSuffixProvider;

  public StartupModule_TrackedFacebookUrlFactory(
      StartupModule module,
      Provider<String> facebookUrlProvider,
      Provider<String> trackingSuffixProvider) {
    this.module = module;
    this.facebookUrlProvider = facebookUrlProvider;
    this.trackingSuffixProvider = trackingSuffixProvider;
  }

  @Override
  public String get() {
    return trackedFacebookUrl(module, facebookUrlProvider, trackingSuffixProvider);
  }

  public static StartupModule_TrackedFacebookUrlFactory create(
      StartupModule module,
      Provider<String> facebookUrlProvider,
      Provider<String> trackingSuffixProvider) {
    return new StartupModule_TrackedFacebookUrlFactory(
        module, facebookUrlProvider, trackingSuffixProvider);
  }

  public static String trackedFacebookUrl(
      StartupModule instance,
      Provider<String> facebookUrl,
      Provider<String> trackingSuffix) {
    return Preconditions.checkNotNull(
        instance.trackedFacebookUrl(facebookUrl, trackingSuffix),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

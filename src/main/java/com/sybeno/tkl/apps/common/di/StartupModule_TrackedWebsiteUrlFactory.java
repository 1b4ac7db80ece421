/*
 * Produces the tracked website URL through StartupModule.trackedWebsiteUrl, with the same split as
 * the privacy URL factory. The language repository is resolved eagerly in get(), while the
 * tracking suffix stays a Provider for the module to call. A null module result becomes a
 * NullPointerException.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_TrackedWebsiteUrlFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<String> trackingSuffixProvider;

  public StartupModule_TrackedWebsiteUrlFactory(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.trackingSuffixProvider = trackingSuffixProvider;
  }

  @Override
  public String get() {
    // The repository provider is queried on each call, but trackingSuffixProvider is passed
    // through untouched, so get() alone never computes a suffix.
    return trackedWebsiteUrl(
        module, nativeLanguageRepositoryProvider.get(), trackingSuffixProvider);
  }

  public static StartupModule_TrackedWebsiteUrlFactory create(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    return new StartupModule_TrackedWebsiteUrlFactory(
        module, nativeLanguageRepositoryProvider, trackingSuffixProvider);
  }

  /**
   * Reached both from get() and from callers that already have a repository; in both cases the
   * null check applies.
   */
  public static String trackedWebsiteUrl(
      StartupModule instance,
      NativeLanguageRepository nativeLanguageRepository,
      Provider<String> trackingSuffix) {
    return Preconditions.checkNotNull(
        instance.trackedWebsiteUrl(nativeLanguageRepository, trackingSuffix),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

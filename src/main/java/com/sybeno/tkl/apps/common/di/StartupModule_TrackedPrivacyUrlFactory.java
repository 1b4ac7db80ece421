/*
 * Produces the tracked privacy URL through StartupModule.trackedPrivacyUrl. get() resolves the
 * NativeLanguageRepository at once but forwards the tracking suffix as an unresolved Provider, so
 * the suffix is computed only if the module asks for it. A null return is rejected with a
 * NullPointerException.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_TrackedPrivacyUrlFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<String> trackingSuffixProvider;

  public StartupModule_TrackedPrivacyUrlFactory(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.trackingSuffixProvider = trackingSuffixProvider;
  }

  @Override
  public String get() {
    // The repository is fetched on every get(), before the module method runs. An error while
    // obtaining it therefore surfaces here even if the module never reads it.
    return trackedPrivacyUrl(
        module, nativeLanguageRepositoryProvider.get(), trackingSuffixProvider);
  }

  public static StartupModule_TrackedPrivacyUrlFactory create(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    return new StartupModule_TrackedPrivacyUrlFactory(
        module, nativeLanguageRepositoryProvider, trackingSuffixProvider);
  }

  /**
   * Static form for callers that already hold a repository; the suffix stays a Provider either
   * way.
   */
  public static String trackedPrivacyUrl(
      StartupModule instance,
      NativeLanguageRepository nativeLanguageRepository,
      Provider<String> trackingSuffix) {
    return Preconditions.checkNotNull(
        instance.trackedPrivacyUrl(nativeLanguageRepository, trackingSuffix),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles the AdultMenuItemProvider for Dagger from AndroidConnectedMainModule, mixing two kinds
 * of input. The website, Facebook and more-apps URLs arrive as String providers and are passed on
 * unresolved. The NativeLanguageRepository and Application are resolved from their providers on
 * each get() before the module is called. The static adultMenuItemProvider(...) takes those two as
 * plain values, so a caller can supply them directly and skip this factory's providers.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_AdultMenuItemProviderFactory implements Factory<AdultMenuItemProvider> {
  private final AndroidConnectedMainModule module;

  /**
   * One of three Provider<String> fields whose values are never fetched in this class; the module
   * receives the Provider itself.
   */
  private final Provider<String> websiteUrlProvider;

  private final Provider<String> facebookUrlProvider;

  private final Provider<String> moreAppsUrlProvider;

  /**
   * Resolved on every get(), so a fresh or shared repository depends entirely on how this provider
   * is bound.
   */
  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public AndroidConnectedMainModule_AdultMenuItemProviderFactory(AndroidConnectedMainModule module,
      Provider<String> websiteUrlProvider, Provider<String> facebookUrlProvider,
      Provider<String> moreAppsUrlProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.websiteUrlProvider = websiteUrlProvider;
    this.facebookUrlProvider = facebookUrlProvider;
    this.moreAppsUrlProvider = moreAppsUrlProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdultMenuItemProvider get() {
    // Java evaluates arguments left to right, so the repository provider's get() runs before the
    // application provider's get(), and both run before the module method. An exception from
    // either provider stops the call before the module is reached.
    return adultMenuItemProvider(module, websiteUrlProvider, facebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepositoryProvider.get(), applicationProvider.get());
  }

  public static AndroidConnectedMainModule_AdultMenuItemProviderFactory create(
      AndroidConnectedMainModule module, Provider<String> websiteUrlProvider,
      Provider<String> facebookUrlProvider, Provider<String> moreAppsUrlProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AndroidConnectedMainModule_AdultMenuItemProviderFactory(module, websiteUrlProvider, facebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepositoryProvider, applicationProvider);
  }

  /**
   * The three URLs stay as providers while the repository and application come in as instances,
   * matching what the module method expects.
   */
  public static AdultMenuItemProvider adultMenuItemProvider(AndroidConnectedMainModule instance,
      Provider<String> websiteUrlProvider, Provider<String> facebookUrlProvider,
      Provider<String> moreAppsUrlProvider,
      NativeLanguageRepository nativeLanguageRepository, Application application) {
    // A null from the module throws NullPointerException with this message; earlier steps do not
    // check the resolved repository or application for null.
    return Preconditions.checkNotNull(instance.adultMenuItemProvider(websiteUrlProvider, facebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepository, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

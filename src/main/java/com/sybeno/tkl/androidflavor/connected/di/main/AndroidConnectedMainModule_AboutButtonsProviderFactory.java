/*
 * Builds the AboutButtonsProvider for Dagger by calling
 * AndroidConnectedMainModule.aboutButtonsProvider with two String providers for the privacy and
 * website URLs. The providers are passed on as Provider objects and are not resolved here, so the
 * module decides when and how often each URL is read.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_AboutButtonsProviderFactory implements Factory<AboutButtonsProvider> {
  private final AndroidConnectedMainModule module;

  /**
   * The module receives this Provider object as is, and get() is never called on it in this class.
   */
  private final Provider<String> privacyUrlProvider;

  /**
   * Kept unresolved in the same way, so the String is read only when the module or the object it
   * builds calls get().
   */
  private final Provider<String> websiteUrlProvider;

  public AndroidConnectedMainModule_AboutButtonsProviderFactory(AndroidConnectedMainModule module,
      Provider<String> privacyUrlProvider, Provider<String> websiteUrlProvider) {
    this.module = module;
    this.privacyUrlProvider = privacyUrlProvider;
    this.websiteUrlProvider = websiteUrlProvider;
  }

  @Override
  public AboutButtonsProvider get() {
    // Neither URL is fetched here; only the Provider objects are forwarded.
    return aboutButtonsProvider(module, privacyUrlProvider, websiteUrlProvider);
  }

  public static AndroidConnectedMainModule_AboutButtonsProviderFactory create(
      AndroidConnectedMainModule module, Provider<String> privacyUrlProvider,
      Provider<String> websiteUrlProvider) {
    return new AndroidConnectedMainModule_AboutButtonsProviderFactory(module, privacyUrlProvider, websiteUrlProvider);
  }

  public static AboutButtonsProvider aboutButtonsProvider(AndroidConnectedMainModule instance,
      Provider<String> privacyUrlProvider, Provider<String> websiteUrlProvider) {
    // The module's result must be non-null, or a NullPointerException with this message is thrown;
    // nothing is cached, so each get() calls the module again.
    return Preconditions.checkNotNull(instance.aboutButtonsProvider(privacyUrlProvider, websiteUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the ShareComponent for Dagger from AndroidConnectedMainModule.shareComponent. The
 * AndroidApplication is resolved on each get(), while the share title and text are passed on as
 * String providers without being read. The module, or what it builds, therefore decides when the
 * title and text are fetched, and may read them again later.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.service.api.ShareComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ShareComponentFactory implements Factory<ShareComponent> {
  private final AndroidConnectedMainModule module;

  /**
   * Resolved once per get(), so the module receives an AndroidApplication instance, not a
   * provider.
   */
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * Passed to the module as a Provider, and get() is never called on it here.
   */
  private final Provider<String> shareTitleProvider;

  /**
   * Like the title, this stays unresolved and is forwarded as a Provider.
   */
  private final Provider<String> shareTextProvider;

  public AndroidConnectedMainModule_ShareComponentFactory(AndroidConnectedMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<String> shareTitleProvider, Provider<String> shareTextProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
    this.shareTitleProvider = shareTitleProvider;
    this.shareTextProvider = shareTextProvider;
  }

  @Override
  public ShareComponent get() {
    // Only the application is fetched before the module call; an exception from its provider stops
    // the call before the title or text providers are touched.
    return shareComponent(module, androidApplicationProvider.get(), shareTitleProvider, shareTextProvider);
  }

  public static AndroidConnectedMainModule_ShareComponentFactory create(
      AndroidConnectedMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<String> shareTitleProvider, Provider<String> shareTextProvider) {
    return new AndroidConnectedMainModule_ShareComponentFactory(module, androidApplicationProvider, shareTitleProvider, shareTextProvider);
  }

  /**
   * The mixed parameter kinds match the module method: an instance for the application and
   * providers for the two strings.
   */
  public static ShareComponent shareComponent(AndroidConnectedMainModule instance,
      AndroidApplication androidApplication, Provider<String> shareTitleProvider,
      Provider<String> shareTextProvider) {
    // A null ShareComponent throws NullPointerException with this message; the arguments are not
    // checked here.
    return Preconditions.checkNotNull(instance.shareComponent(androidApplication, shareTitleProvider, shareTextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

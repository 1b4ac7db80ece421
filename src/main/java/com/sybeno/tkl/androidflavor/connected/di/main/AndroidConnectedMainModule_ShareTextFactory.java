/*
 * Produces a share-text String for Dagger by calling AndroidConnectedMainModule.shareText with
 * three inputs. The NativeLanguageRepository and share URL are resolved from their providers on
 * each get(), while the application name is passed on as a Provider. The module can therefore read
 * the name lazily. Nothing is cached, so every get() resolves both eager inputs and calls the
 * module again.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ShareTextFactory implements Factory<String> {
  private final AndroidConnectedMainModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Passed as a Provider, so the application name is read only if and when the module calls get().
   */
  private final Provider<String> applicationNameProvider;

  /**
   * Resolved per get(), so the module receives a plain String URL.
   */
  private final Provider<String> shareUrlProvider;

  public AndroidConnectedMainModule_ShareTextFactory(AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> applicationNameProvider, Provider<String> shareUrlProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.shareUrlProvider = shareUrlProvider;
  }

  @Override
  public String get() {
    // Arguments evaluate left to right: the repository is fetched first and the share URL second,
    // both before the module runs. The application name provider is not read at this point.
    return shareText(module, nativeLanguageRepositoryProvider.get(), applicationNameProvider, shareUrlProvider.get());
  }

  public static AndroidConnectedMainModule_ShareTextFactory create(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> applicationNameProvider, Provider<String> shareUrlProvider) {
    return new AndroidConnectedMainModule_ShareTextFactory(module, nativeLanguageRepositoryProvider, applicationNameProvider, shareUrlProvider);
  }

  /**
   * The static form takes the repository and URL as values, so a caller that already holds them
   * can produce the text without this factory's providers.
   */
  public static String shareText(AndroidConnectedMainModule instance,
      NativeLanguageRepository nativeLanguageRepository,
      Provider<String> applicationNameProvider, String shareUrl) {
    // Only the resulting String is checked; a null from the module throws NullPointerException,
    // while a null repository or URL is passed through unchecked.
    return Preconditions.checkNotNull(instance.shareText(nativeLanguageRepository, applicationNameProvider, shareUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

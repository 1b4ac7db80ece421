/*
 * Supplies a String share title by resolving a NativeLanguageRepository from its Provider and
 * handing it to AndroidConnectedMainModule.shareTitle, which builds the value, and rejects a null
 * result.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ShareTitleFactory implements Factory<String> {
  private final AndroidConnectedMainModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AndroidConnectedMainModule_ShareTitleFactory(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public String get() {
    // The repository is fetched on every call, so each get() runs the module method again with
    // whatever instance the Provider returns at that moment.
    return shareTitle(module, nativeLanguageRepositoryProvider.get());
  }

  public static AndroidConnectedMainModule_ShareTitleFactory create(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AndroidConnectedMainModule_ShareTitleFactory(module, nativeLanguageRepositoryProvider);
  }

  public static String shareTitle(AndroidConnectedMainModule instance,
      NativeLanguageRepository nativeLanguageRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null title.
    return Preconditions.checkNotNull(instance.shareTitle(nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Computes the base Uri for Dagger by resolving the learning Language from its provider and
 * passing it to AndroidConnectedMainModule.baseUri. No result is cached, so each get() reads the
 * language again and asks the module for a new Uri.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import android.net.Uri;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_BaseUriFactory implements Factory<Uri> {
  private final AndroidConnectedMainModule module;

  /**
   * Resolved on every get(), so a change in the language this provider returns shows up in the
   * next Uri built.
   */
  private final Provider<Language> learningLanguageProvider;

  public AndroidConnectedMainModule_BaseUriFactory(AndroidConnectedMainModule module,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public Uri get() {
    // The language is fetched first and then handed to the static baseUri(...), which does the
    // module call.
    return baseUri(module, learningLanguageProvider.get());
  }

  public static AndroidConnectedMainModule_BaseUriFactory create(AndroidConnectedMainModule module,
      Provider<Language> learningLanguageProvider) {
    return new AndroidConnectedMainModule_BaseUriFactory(module, learningLanguageProvider);
  }

  /**
   * The module's Uri must be non-null, or this throws NullPointerException; the language argument
   * itself is not checked.
   */
  public static Uri baseUri(AndroidConnectedMainModule instance, Language language) {
    return Preconditions.checkNotNull(instance.baseUri(language), "Cannot return null from a non-@Nullable @Provides method");
  }
}

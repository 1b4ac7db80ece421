/*
 * Provides an AppIndexingClient from AndroidConnectedMainModule.appIndexingClient, feeding it a
 * Uri that is resolved from baseUriProvider on each get().
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import android.net.Uri;

import com.sybeno.tkl.service.api.indexing.AppIndexingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_AppIndexingClientFactory implements Factory<AppIndexingClient> {
  private final AndroidConnectedMainModule module;

  /**
   * Read once per get(), so each client the module builds receives whatever Uri the provider
   * returns at that moment.
   */
  private final Provider<Uri> baseUriProvider;

  public AndroidConnectedMainModule_AppIndexingClientFactory(AndroidConnectedMainModule module,
      Provider<Uri> baseUriProvider) {
    this.module = module;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public AppIndexingClient get() {
    // The Uri is fetched before the module call, so an exception from the Uri provider means the
    // module is never invoked.
    return appIndexingClient(module, baseUriProvider.get());
  }

  public static AndroidConnectedMainModule_AppIndexingClientFactory create(
      AndroidConnectedMainModule module, Provider<Uri> baseUriProvider) {
    return new AndroidConnectedMainModule_AppIndexingClientFactory(module, baseUriProvider);
  }

  public static AppIndexingClient appIndexingClient(AndroidConnectedMainModule instance,
      Uri baseUri) {
    // Only the client is checked; a null Uri is passed to the module without any check here.
    return Preconditions.checkNotNull(instance.appIndexingClient(baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the ApplicationDisposer from two Disposable collections, a startup one and a main one, by
 * passing both to the module's applicationDisposer method. get() resolves the collections from
 * their providers on every call and routes them through the static applicationDisposer. Callers
 * that already hold the collections can call that static method directly.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.Disposable;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ApplicationDisposerFactory implements Factory<ApplicationDisposer> {
  private final AppsCommonApplicationModule module;

  private final Provider<Collection<Disposable>> startupDisposablesProvider;

  private final Provider<Collection<Disposable>> mainDisposablesProvider;

  public AppsCommonApplicationModule_ApplicationDisposerFactory(AppsCommonApplicationModule module,
      Provider<Collection<Disposable>> startupDisposablesProvider,
      Provider<Collection<Disposable>> mainDisposablesProvider) {
    this.module = module;
    this.startupDisposablesProvider = startupDisposablesProvider;
    this.mainDisposablesProvider = mainDisposablesProvider;
  }

  @Override
  public ApplicationDisposer get() {
    // Java evaluates arguments left to right, so the startup provider is queried before the main
    // one. Both collections are resolved fresh on this call because the factory stores nothing.
    return applicationDisposer(module, startupDisposablesProvider.get(), mainDisposablesProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationDisposerFactory create(
      AppsCommonApplicationModule module,
      Provider<Collection<Disposable>> startupDisposablesProvider,
      Provider<Collection<Disposable>> mainDisposablesProvider) {
    return new AppsCommonApplicationModule_ApplicationDisposerFactory(module, startupDisposablesProvider, mainDisposablesProvider);
  }

  public static ApplicationDisposer applicationDisposer(AppsCommonApplicationModule instance,
      Collection<Disposable> startupDisposables, Collection<Disposable> mainDisposables) {
    // The startup collection goes first and the main collection second, matching the module
    // method's parameters. A null result makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(instance.applicationDisposer(startupDisposables, mainDisposables), "Cannot return null from a non-@Nullable @Provides method");
  }
}

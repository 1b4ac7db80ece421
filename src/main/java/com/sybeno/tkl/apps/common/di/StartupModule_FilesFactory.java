/*
 * Pulls the libGDX Files service out of the Application via StartupModule.files, taking the
 * Application from applicationProvider on each get().
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_FilesFactory implements Factory<Files> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  public StartupModule_FilesFactory(
      StartupModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Files get() {
    return files(module, applicationProvider.get());
  }

  public static StartupModule_FilesFactory create(
      StartupModule module, Provider<Application> applicationProvider) {
    return new StartupModule_FilesFactory(module, applicationProvider);
  }

  /**
   * Lets code that already holds the module and an Application get Files without building a
   * factory; a null result from the module throws NullPointerException.
   */
  public static Files files(StartupModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.files(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

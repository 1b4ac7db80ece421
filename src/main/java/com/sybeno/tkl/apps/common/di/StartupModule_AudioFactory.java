/*
 * Maps the libGDX Application to its Audio service through StartupModule.audio, reading
 * applicationProvider again every time get() is called.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AudioFactory implements Factory<Audio> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  public StartupModule_AudioFactory(
      StartupModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Audio get() {
    return audio(module, applicationProvider.get());
  }

  public static StartupModule_AudioFactory create(
      StartupModule module, Provider<Application> applicationProvider) {
    return new StartupModule_AudioFactory(module, applicationProvider);
  }

  /**
   * Static entry point for callers that already hold an Application; the module's result must be
   * non-null, or checkNotNull throws NullPointerException with the message shown.
   */
  public static Audio audio(StartupModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.audio(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

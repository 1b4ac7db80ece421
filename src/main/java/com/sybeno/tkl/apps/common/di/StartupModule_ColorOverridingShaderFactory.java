/*
 * Builds the colour-overriding ShaderProgram by giving StartupModule.colorOverridingShader the
 * libGDX Files service read from filesProvider on each get(). Nothing is stored here, so every
 * get() asks the module for a shader again.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ColorOverridingShaderFactory implements Factory<ShaderProgram> {
  private final StartupModule module;

  private final Provider<Files> filesProvider;

  public StartupModule_ColorOverridingShaderFactory(
      StartupModule module, Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public ShaderProgram get() {
    return colorOverridingShader(module, filesProvider.get());
  }

  public static StartupModule_ColorOverridingShaderFactory create(
      StartupModule module, Provider<Files> filesProvider) {
    return new StartupModule_ColorOverridingShaderFactory(module, filesProvider);
  }

  /**
   * Only a null result is caught, as a NullPointerException; any other exception from the module
   * passes through unchanged.
   */
  public static ShaderProgram colorOverridingShader(StartupModule instance, Files files) {
    return Preconditions.checkNotNull(
        instance.colorOverridingShader(files),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

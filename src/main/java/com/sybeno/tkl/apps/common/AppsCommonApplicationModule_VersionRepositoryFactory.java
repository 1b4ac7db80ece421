/*
 * Adapts the module's versionRepository method to Dagger's Factory interface. get() takes a libGDX
 * Files object from its Provider and hands it to the module. Nothing is cached, so each get()
 * builds through the module again.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.service.api.version.VersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VersionRepository that reads the version from the internal files.
 */
public final class AppsCommonApplicationModule_VersionRepositoryFactory implements Factory<VersionRepository> {
  private final AppsCommonApplicationModule module;

  /**
   * Asked once per get() and never at construction.
   */
  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_VersionRepositoryFactory(
      AppsCommonApplicationModule module,
      Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public VersionRepository get() {
    return versionRepository(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_VersionRepositoryFactory create(
      AppsCommonApplicationModule module,
      Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_VersionRepositoryFactory(module, filesProvider);
  }

  public static VersionRepository versionRepository(
      AppsCommonApplicationModule instance,
      Files files) {
    // A null from the module becomes a NullPointerException here, so callers of get() never see
    // null.
    return Preconditions.checkNotNull(instance.versionRepository(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}

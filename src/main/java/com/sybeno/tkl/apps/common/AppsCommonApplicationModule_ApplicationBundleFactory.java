/*
 * Supplies an I18NBundle by taking a Files instance from its provider and passing it to the
 * module's applicationBundle method. The factory keeps no result of its own, so every get() call
 * repeats both steps.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.utils.I18NBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ApplicationBundleFactory implements Factory<I18NBundle> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_ApplicationBundleFactory(AppsCommonApplicationModule module,
      Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public I18NBundle get() {
    return applicationBundle(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationBundleFactory create(AppsCommonApplicationModule module,
      Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_ApplicationBundleFactory(module, filesProvider);
  }

  public static I18NBundle applicationBundle(AppsCommonApplicationModule instance, Files files) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null bundle.
    return Preconditions.checkNotNull(instance.applicationBundle(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}

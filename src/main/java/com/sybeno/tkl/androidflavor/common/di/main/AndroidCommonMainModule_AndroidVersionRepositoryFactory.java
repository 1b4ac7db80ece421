/*
 * Produces the VersionRepository bound by AndroidCommonMainModule, whose module method receives
 * the launcher activity and a VersionRepository from two separate Providers. Whatever the module
 * method returns is what this factory hands out. Which binding feeds versionRepositoryProvider is
 * fixed by the caller of create(). Both Providers are resolved lazily inside get(), not at
 * construction.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;
import com.sybeno.tkl.service.api.version.VersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidCommonMainModule_AndroidVersionRepositoryFactory implements Factory<VersionRepository> {
  private final AndroidCommonMainModule module;

  private final Provider<AbstractAndroidLauncherActivity> androidLauncherActivityProvider;

  /**
   * Supplies the VersionRepository argument that the module method receives alongside the launcher
   * activity.
   */
  private final Provider<VersionRepository> versionRepositoryProvider;

  public AndroidCommonMainModule_AndroidVersionRepositoryFactory(AndroidCommonMainModule module,
      Provider<AbstractAndroidLauncherActivity> androidLauncherActivityProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    this.module = module;
    this.androidLauncherActivityProvider = androidLauncherActivityProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public VersionRepository get() {
    // Java evaluates arguments left to right, so on every call the activity Provider is asked
    // before the repository Provider. A failure in either one surfaces before the module method
    // runs.
    return androidVersionRepository(module, androidLauncherActivityProvider.get(), versionRepositoryProvider.get());
  }

  public static AndroidCommonMainModule_AndroidVersionRepositoryFactory create(
      AndroidCommonMainModule module,
      Provider<AbstractAndroidLauncherActivity> androidLauncherActivityProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    return new AndroidCommonMainModule_AndroidVersionRepositoryFactory(module, androidLauncherActivityProvider, versionRepositoryProvider);
  }

  public static VersionRepository androidVersionRepository(AndroidCommonMainModule instance,
      AbstractAndroidLauncherActivity androidLauncherActivity,
      VersionRepository versionRepository) {
    // Rejects a null result with NullPointerException, so injection sites always receive a
    // non-null VersionRepository.
    return Preconditions.checkNotNull(
        instance.androidVersionRepository(androidLauncherActivity, versionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

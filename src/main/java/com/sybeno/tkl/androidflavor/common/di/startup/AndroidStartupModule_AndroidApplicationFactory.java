/*
 * Hands Dagger the AndroidApplication that AndroidStartupModule.androidApplication() returns, with
 * get() delegating to the static androidApplication(...) so both paths share one null check.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.badlogic.gdx.backends.android.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_AndroidApplicationFactory implements Factory<AndroidApplication> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_AndroidApplicationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    // Each call re-asks the module; any reuse of one instance depends on that module method.
    return androidApplication(module);
  }

  public static AndroidStartupModule_AndroidApplicationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_AndroidApplicationFactory(module);
  }

  public static AndroidApplication androidApplication(AndroidStartupModule instance) {
    // A null result fails at once with a NullPointerException carrying this message, rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.androidApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

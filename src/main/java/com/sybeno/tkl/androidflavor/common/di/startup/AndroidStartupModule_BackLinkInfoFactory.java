/*
 * Serves the module's Holder of BackLinkInfo to Dagger: get() hands the stored
 * AndroidStartupModule to the static backLinkInfo(...), which calls the module and checks its
 * return for null.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.applink.BackLinkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_BackLinkInfoFactory implements Factory<Holder<BackLinkInfo>> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_BackLinkInfoFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public Holder<BackLinkInfo> get() {
    // Every call reaches the module again, so it decides whether the same Holder comes back each
    // time.
    return backLinkInfo(module);
  }

  public static AndroidStartupModule_BackLinkInfoFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_BackLinkInfoFactory(module);
  }

  public static Holder<BackLinkInfo> backLinkInfo(AndroidStartupModule instance) {
    // Only the Holder itself is checked; a null result throws NullPointerException, while whatever
    // the Holder contains is not checked here.
    return Preconditions.checkNotNull(instance.backLinkInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Makes AndroidStartupModule.launchOperation() available to Dagger as an UpdatableHolder of
 * LaunchOperation, with get() delegating to the static launchOperation(...) for the module call
 * and null check.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.launch.LaunchOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_LaunchOperationFactory implements Factory<UpdatableHolder<LaunchOperation>> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_LaunchOperationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public UpdatableHolder<LaunchOperation> get() {
    // Each get() repeats the module call; nothing is kept in this factory.
    return launchOperation(module);
  }

  public static AndroidStartupModule_LaunchOperationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_LaunchOperationFactory(module);
  }

  public static UpdatableHolder<LaunchOperation> launchOperation(AndroidStartupModule instance) {
    // Only the returned holder must be non-null, or a NullPointerException with this message is
    // thrown; the LaunchOperation it holds is not examined.
    return Preconditions.checkNotNull(instance.launchOperation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

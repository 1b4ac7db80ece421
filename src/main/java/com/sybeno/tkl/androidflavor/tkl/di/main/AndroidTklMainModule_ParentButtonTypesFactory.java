/*
 * Supplies the List of ParentButtonType from AndroidTklMainModule.parentButtonTypes, which takes
 * no dependencies, so the module is the only state this factory holds.
 */
package com.sybeno.tkl.androidflavor.tkl.di.main;

import com.sybeno.tkl.ui.category.ParentButtonType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AndroidTklMainModule_ParentButtonTypesFactory implements Factory<List<ParentButtonType>> {
  private final AndroidTklMainModule module;

  public AndroidTklMainModule_ParentButtonTypesFactory(AndroidTklMainModule module) {
    this.module = module;
  }

  @Override
  public List<ParentButtonType> get() {
    return parentButtonTypes(module);
  }

  public static AndroidTklMainModule_ParentButtonTypesFactory create(AndroidTklMainModule module) {
    return new AndroidTklMainModule_ParentButtonTypesFactory(module);
  }

  public static List<ParentButtonType> parentButtonTypes(AndroidTklMainModule instance) {
    // Each call asks the module for the list again, and a null list fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.parentButtonTypes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

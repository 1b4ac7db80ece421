/*
 * Supplies the List of TermSet objects. It resolves a validation flag and the libGDX Files handle,
 * then passes both to the module's termSets method, which receives the flag as a primitive
 * boolean. A null list from the module is rejected with a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.termset.api.TermSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TermSetsFactory implements Factory<List<TermSet>> {
  private final AppsCommonApplicationModule module;

  /**
   * Switches term set resource validation. get() unboxes it, so a null from this Provider throws a
   * NullPointerException before termSets runs.
   */
  private final Provider<Boolean> termSetResourceValidationEnabledProvider;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_TermSetsFactory(AppsCommonApplicationModule module,
      Provider<Boolean> termSetResourceValidationEnabledProvider,
      Provider<Files> filesProvider) {
    this.module = module;
    this.termSetResourceValidationEnabledProvider = termSetResourceValidationEnabledProvider;
    this.filesProvider = filesProvider;
  }

  @Override
  public List<TermSet> get() {
    // The flag is read before Files, and both are resolved again on every call.
    return termSets(module, termSetResourceValidationEnabledProvider.get(), filesProvider.get());
  }

  public static AppsCommonApplicationModule_TermSetsFactory create(
      AppsCommonApplicationModule module,
      Provider<Boolean> termSetResourceValidationEnabledProvider, Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_TermSetsFactory(module, termSetResourceValidationEnabledProvider, filesProvider);
  }

  public static List<TermSet> termSets(AppsCommonApplicationModule instance,
      boolean termSetResourceValidationEnabled, Files files) {
    return Preconditions.checkNotNull(
        instance.termSets(termSetResourceValidationEnabled, files),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ContributorRepository by calling the stored AppsCommonApplicationModule's
 * contributorRepository() on every get(), with no other dependency.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.contributor.ContributorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_ContributorRepositoryFactory
    implements Factory<ContributorRepository> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_ContributorRepositoryFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContributorRepository get() {
    return contributorRepository(module);
  }

  public static AppsCommonApplicationModule_ContributorRepositoryFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_ContributorRepositoryFactory(module);
  }

  /**
   * This can be called without a factory instance; any caching of the repository is up to the
   * module, and a null result throws NullPointerException with the message below.
   */
  public static ContributorRepository contributorRepository(AppsCommonApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.contributorRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

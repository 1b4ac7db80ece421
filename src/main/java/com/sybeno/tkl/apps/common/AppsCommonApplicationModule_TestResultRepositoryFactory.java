/*
 * Builds the TestResultRepository. get() resolves Files and Clock on every call, passes the
 * maximum-age Provider through unresolved, and the static helper calls the module's
 * testResultRepository method and fails on a null result. The static method can also be called
 * directly by code that already holds resolved values.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TestResultRepository. The maximum age is handed over as its Provider, so the
 * repository reads it each time it filters.
 */
public final class AppsCommonApplicationModule_TestResultRepositoryFactory implements Factory<TestResultRepository> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Held as Provider<Long>, not Long, so get() never reads the age value; it is forwarded
   * untouched.
   */
  private final Provider<Long> maxAgeToShowProvider;

  public AppsCommonApplicationModule_TestResultRepositoryFactory(
      AppsCommonApplicationModule module,
      Provider<Files> filesProvider,
      Provider<Clock> clockProvider,
      Provider<Long> maxAgeToShowProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
    this.clockProvider = clockProvider;
    this.maxAgeToShowProvider = maxAgeToShowProvider;
  }

  @Override
  public TestResultRepository get() {
    // Arguments are evaluated left to right, so filesProvider.get() runs before
    // clockProvider.get(); each call to this get() asks both providers again.
    return testResultRepository(module, filesProvider.get(), clockProvider.get(), maxAgeToShowProvider);
  }

  public static AppsCommonApplicationModule_TestResultRepositoryFactory create(
      AppsCommonApplicationModule module,
      Provider<Files> filesProvider,
      Provider<Clock> clockProvider,
      Provider<Long> maxAgeToShowProvider) {
    return new AppsCommonApplicationModule_TestResultRepositoryFactory(module, filesProvider, clockProvider, maxAgeToShowProvider);
  }

  public static TestResultRepository testResultRepository(
      AppsCommonApplicationModule instance,
      Files files,
      Clock clock,
      Provider<Long> maxAgeToShowProvider) {
    return Preconditions.checkNotNull(instance.testResultRepository(files, clock, maxAgeToShowProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

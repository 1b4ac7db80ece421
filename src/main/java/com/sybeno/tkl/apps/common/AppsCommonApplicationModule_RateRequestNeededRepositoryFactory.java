/*
 * Provides the RateRequestNeededRepository by passing five values to
 * AppsCommonApplicationModule.rateRequestNeededRepository: a payment manager, a test result
 * repository, a holder for a Long timestamp, a Clock and an app usage duration. The providers are
 * stored at construction and only read inside get(). get() resolves them in argument order and
 * forwards them to the static helper, which rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.service.api.usage.AppUsageDuration;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_RateRequestNeededRepositoryFactory implements Factory<RateRequestNeededRepository> {
  private final AppsCommonApplicationModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * Named in the plural here, while the static helper's parameter is testResultRepository. Both
   * carry the same TestResultRepository dependency.
   */
  private final Provider<TestResultRepository> testResultsRepositoryProvider;

  /**
   * Supplies an UpdatableHolder<Long> that the module receives alongside the Clock. This class
   * only passes the holder on and never reads or updates its value.
   */
  private final Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppUsageDuration> appUsageDurationProvider;

  public AppsCommonApplicationModule_RateRequestNeededRepositoryFactory(
      AppsCommonApplicationModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<TestResultRepository> testResultsRepositoryProvider,
      Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider,
      Provider<Clock> clockProvider, Provider<AppUsageDuration> appUsageDurationProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
    this.testResultsRepositoryProvider = testResultsRepositoryProvider;
    this.lastRateRequestAtResultsDismissalTimestampHolderProvider = lastRateRequestAtResultsDismissalTimestampHolderProvider;
    this.clockProvider = clockProvider;
    this.appUsageDurationProvider = appUsageDurationProvider;
  }

  @Override
  public RateRequestNeededRepository get() {
    // Each call resolves all five providers left to right and asks the module for a new
    // repository. No instance is kept in this class between calls.
    return rateRequestNeededRepository(module, paymentManagerProvider.get(), testResultsRepositoryProvider.get(), lastRateRequestAtResultsDismissalTimestampHolderProvider.get(), clockProvider.get(), appUsageDurationProvider.get());
  }

  public static AppsCommonApplicationModule_RateRequestNeededRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<TestResultRepository> testResultsRepositoryProvider,
      Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider,
      Provider<Clock> clockProvider, Provider<AppUsageDuration> appUsageDurationProvider) {
    return new AppsCommonApplicationModule_RateRequestNeededRepositoryFactory(module, paymentManagerProvider, testResultsRepositoryProvider, lastRateRequestAtResultsDismissalTimestampHolderProvider, clockProvider, appUsageDurationProvider);
  }

  public static RateRequestNeededRepository rateRequestNeededRepository(
      AppsCommonApplicationModule instance, PaymentManager paymentManager,
      TestResultRepository testResultRepository,
      UpdatableHolder<Long> lastRateRequestAtResultsDismissalTimestampHolder, Clock clock,
      AppUsageDuration appUsageDuration) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(instance.rateRequestNeededRepository(paymentManager, testResultRepository, lastRateRequestAtResultsDismissalTimestampHolder, clock, appUsageDuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

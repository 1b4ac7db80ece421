/*
 * Decides whether to ask the user for a rating and records when such a request is dismissed.
 * isUserEngagedToRate() requires a purchase, test results within the configured age, at least 15
 * minutes of usage and no dismissal in the last 90 days. handleRateRequestDismissed() stores the
 * clock's current time, which the dismissal check later reads.
 */
package com.sybeno.tkl.service.api.raterequest

import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.standard.library.time.Clock

class RateRequestNeededRepositoryImpl(private val paymentManager: PaymentManager,
                                      private val testResultRepository: TestResultRepository,
                                      private val lastRateRequestAtResultsDismissalTimestampHolder: UpdatableHolder<Long>,
                                      private val clock: Clock,
                                      private val appUsageDuration: AppUsageDuration) : RateRequestNeededRepository {
    override fun isUserEngagedToRate(): Boolean {
        val userHasHadEnoughPositiveExperiences = paymentManager.isPurchased && testResultRepository.hasTestResultsWithinConfiguredMaxAge()
        // A missing timestamp becomes -1, which is below the cutoff whenever the clock reads later
        // than 90 days after the epoch. A dismissal 30 days ago is above the cutoff, so the result
        // is false.
        val previousDismissalOccurredBeforeMinimumTime = (lastRateRequestAtResultsDismissalTimestampHolder.get()
                ?: -1L) < timeBeforeWhichPreviousDismissalMustHaveOccurredToPreventRateRequestNowInMillis
        // Inclusive: exactly 15 minutes of usage passes.
        val requiredTimeSinceInstallPassed = appUsageDuration.durationInMinutes >= MINIMUM_TIME_BETWEEN_INSTALL_AND_AUTOMATIC_RATE_REQUEST_IN_MINUTES
        if (userHasHadEnoughPositiveExperiences && previousDismissalOccurredBeforeMinimumTime && requiredTimeSinceInstallPassed) {
            return true
        }
        return false
    }

    private val timeBeforeWhichPreviousDismissalMustHaveOccurredToPreventRateRequestNowInMillis: Long
        /**
         * Recomputed from the clock on every read; 90 days is 7,776,000,000 ms.
         */
        private get() = clock.currentTimeInMillis() - MINIMUM_TIME_BETWEEN_AUTOMATIC_RATE_REQUESTS_IN_MILLIS

    override fun handleRateRequestDismissed() {
        lastRateRequestAtResultsDismissalTimestampHolder.set(clock.currentTimeInMillis())
    }

    companion object {
        private const val MINIMUM_TIME_BETWEEN_AUTOMATIC_RATE_REQUESTS_IN_MILLIS = 1000L * 60 * 60 * 24 * 90
        private const val MINIMUM_TIME_BETWEEN_INSTALL_AND_AUTOMATIC_RATE_REQUEST_IN_MINUTES = 15
    }
}

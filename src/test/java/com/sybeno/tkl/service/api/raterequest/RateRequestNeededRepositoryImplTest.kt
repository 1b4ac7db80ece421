/*
 * Checks when RateRequestNeededRepositoryImpl decides to ask for a rating. Every input sits in a
 * mutable field that the fakes read on each call, so a test can change one condition between
 * calls. The last dismissal time lives in a SingletonUpdatableHolder that the test reads back
 * after a dismissal.
 */
package com.sybeno.tkl.service.api.raterequest

import com.badlogic.gdx.utils.Predicate
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.service.api.testresult.GameResult
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.standard.library.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * Job 14, leaving the test results: the rating is asked of a parent who bought the full edition,
 * has recent results, has used the app 15 minutes and has not declined within 90 days.
 */
class RateRequestNeededRepositoryImplTest {

    /**
     * Starting at 1000 days keeps a point 90 days back still a positive time.
     */
    private var now = TimeUnit.DAYS.toMillis(1000)
    private var purchased = true
    private var hasResults = true
    private var minutesUsed = 15L
    /**
     * -1 lies far before now, so at the start of each test the 90-day wait has long passed.
     */
    private val lastDismissal = SingletonUpdatableHolder(-1L)

    /**
     * The fakes answer from the fields above; their other members are empty or return null.
     */
    private val repository = RateRequestNeededRepositoryImpl(
            object : PaymentManager {
                override fun restorePurchases(listener: RestoreListener?) {}
                override fun isPurchased() = purchased
                override fun startPurchaseRequest(listener: PurchaseListener?) {}
                override fun setInstallListener(listener: InstallListener?) {}
                override fun getCategoryPrice(): String? = null
            },
            object : TestResultRepository {
                override fun save(gameResult: GameResult) {}
                override fun clearAll() {}
                override fun hasTestResultsWithinConfiguredMaxAge() = hasResults
                override fun getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter: Predicate<GameResult>) = emptyList<GameResult>()
            },
            lastDismissal,
            object : Clock {
                override fun currentTimeInMillis() = now
            },
            object : AppUsageDuration {
                override fun getDurationInMinutes() = minutesUsed
            })

    @Test
    fun onlyAnEngagedPayingParentIsAsked() {
        // Each condition is broken alone and restored before the next, so each false result comes
        // from that one condition.
        assertTrue(repository.isUserEngagedToRate())
        purchased = false
        assertFalse("free edition", repository.isUserEngagedToRate())
        purchased = true
        hasResults = false
        assertFalse("no recent results", repository.isUserEngagedToRate())
        hasResults = true
        // 14 fails while 15 passed above, so 15 minutes is enough and anything less is not.
        minutesUsed = 14
        assertFalse("less than 15 minutes of use", repository.isUserEngagedToRate())
    }

    @Test
    fun decliningKeepsTheRequestAwayFor90Days() {
        repository.handleRateRequestDismissed()
        // A dismissal stores the clock's current time.
        assertEquals(now, lastDismissal.get())
        // 89 days after the dismissal is still inside the wait and 91 days is past it, so the
        // 90-day limit lies between them.
        now += TimeUnit.DAYS.toMillis(89)
        assertFalse(repository.isUserEngagedToRate())
        now += TimeUnit.DAYS.toMillis(2)
        assertTrue(repository.isUserEngagedToRate())
    }
}

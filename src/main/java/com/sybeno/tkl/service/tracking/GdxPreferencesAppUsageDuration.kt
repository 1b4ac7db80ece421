package com.sybeno.tkl.service.tracking

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.Preferences
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.time.Clock
import java.util.concurrent.TimeUnit

/**
 * Persists the application's usage time in libGDX [Preferences].
 */
class GdxPreferencesAppUsageDuration(private val clock: Clock) : AppUsageDuration {

    /**
     * Start of the period that is not yet counted in [appUsageDurationMinutesOnAppLaunchOrResume].
     */
    private var measureStartTimeInMs: Long = clock.currentTimeInMillis()
    /**
     * Whole minutes already persisted; time elapsed since measureStartTimeInMs is added on top of
     * this.
     */
    private var appUsageDurationMinutesOnAppLaunchOrResume: Long = 0 // stored time with initial 0 value
    private var preferences: Preferences? = null

    /**
     * 1. Get the preference object.
     * 2. Initialize the [appUsageDurationMinutesOnAppLaunchOrResume] from preference.
     * 3. Register a lifecycle listener that keeps the duration preference up to date.
     */
    fun initWithApplication(application: Application) {
        preferences = application.getPreferences(KEY_PREFERENCES_GROUP)
        // preferences must be set first; otherwise updateAppUsageFromPreferences throws
        // NullPointerException.
        updateAppUsageFromPreferences()
        listenToPauseAndResumeToManageDuration(application)
    }

    private fun updateAppUsageFromPreferences() {
        with(preferences ?: throw NullPointerException()) {
            appUsageDurationMinutesOnAppLaunchOrResume = getLong(KEY_APP_USAGE_SINCE_INSTALLATION_IN_MINUTES, 0)
        }
    }

    /**
     * When the application [resume] from [pause], update [appUsageDurationMinutesOnAppLaunchOrResume] from preference and
     * calculate [appUsageDurationMinutesOnAppLaunchOrResume] and set to preferences on [pause]
     */
    private fun listenToPauseAndResumeToManageDuration(application: Application) {
        application.addLifecycleListener(object : LifecycleListener {
            override fun resume() {
                // Measuring starts again here, so time spent paused is never counted.
                measureStartTimeInMs = clock.currentTimeInMillis()
                updateAppUsageFromPreferences()
            }

            override fun pause() {
                updatePreferenceWithAppUsage()
            }

            override fun dispose() {}
        })
    }

    private fun updatePreferenceWithAppUsage() {
        with(calculateTotalUsageDurationInMinutes()) minutes@{
            with(preferences ?: throw NullPointerException()) {
                putLong(KEY_APP_USAGE_SINCE_INSTALLATION_IN_MINUTES, this@minutes)
                flush()
            }
            appUsageDurationMinutesOnAppLaunchOrResume = this
        }
        // Restart measuring so the next pause does not add the same interval twice.
        measureStartTimeInMs = clock.currentTimeInMillis()
    }

    private fun calculateTotalUsageDurationInMinutes(): Long {
        val timePassedInMs = clock.currentTimeInMillis() - measureStartTimeInMs
        // Truncates, so leftover seconds are dropped: 119999 ms gives 1 minute, and the remaining
        // 59 s are not carried over.
        val timePassedInMinutes = TimeUnit.MILLISECONDS.toMinutes(timePassedInMs)
        return appUsageDurationMinutesOnAppLaunchOrResume + timePassedInMinutes
    }

    override fun getDurationInMinutes(): Long =
            if (preferences == null) {
                DURATION_NOT_INITIALIZED
            } else {
                calculateTotalUsageDurationInMinutes()
            }


    companion object {
        /**
         * Grouping preferences ([Application.getPreferences])
         */
        private const val KEY_PREFERENCES_GROUP = "app-usage-duration"

        /**
         * App usage time in minutes key
         */
        private const val KEY_APP_USAGE_SINCE_INSTALLATION_IN_MINUTES = "appUsageSinceInstallation"

        /**
         * Value of duration when it is not initialized i.e. Preferences is not set. Valid values are
         * greater than or equal to 0
         */
        private const val DURATION_NOT_INITIALIZED: Long = -1
    }
}

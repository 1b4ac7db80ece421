/*
 * Schedules local reminder notifications through hooks that subclasses supply: they convert a
 * Calendar to their own date type, build a native notification object, and queue or cancel it.
 * scheduleNotifications() registers this object as a lifecycle listener, lets the subclass
 * register, then does a full reschedule. Each later resume() repeats that reschedule. A reschedule
 * cancels everything, then queues the rating request if it is due, plus the short, medium and long
 * term reminders, each with a fire date from getFireDate.
 */
package com.sybeno.tkl.service.api.notification

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder

import java.util.Calendar

abstract class NotificationSchedulerBase<TNotificationObject, TDate>(
        private val application: Application,
        private val nativeLanguageRepository: NativeLanguageRepository,
        private val askedForRatingNotificationSent: UpdatableHolder<Boolean?>,
        private val appUsageDuration: AppUsageDuration,
        private val languageLocalizer: LanguageLocalizer) : LifecycleListener, NotificationScheduler {
    /**
     * Kept only in memory and starts false for each new scheduler, while the stored sent flag in
     * askedForRatingNotificationSent persists.
     */
    private var askForRatingNotificationScheduled = false

    protected abstract fun registerNotificationsIfNeeded()
    protected abstract fun toPlatformSpecificDate(calendar: Calendar): TDate

    protected abstract fun createPlatformSpecificNotificationObject(notification: Notification, fireDate: TDate): TNotificationObject

    protected abstract fun cancelAll()

    protected abstract fun scheduleNotification(platformSpecificNotificationObject: TNotificationObject, fireDate: TDate)

    /**
     * The listener is added before the first reschedule, and subclass registration runs before any
     * notification is queued.
     */
    override fun scheduleNotifications() {
        application.addLifecycleListener(this)
        registerNotificationsIfNeeded()
        rescheduleNotifications()
    }

    private fun rescheduleNotifications() {
        // Cancelling first means repeated resumes don't leave earlier copies of the same
        // notifications queued.
        cancelAll()
        scheduleAskForRatingNotificationIfNeeded()
        scheduleNotification(Notification.SHORT_TERM_REMINDER)
        scheduleNotification(Notification.MEDIUM_TERM_REMINDER)
        scheduleNotification(Notification.LONG_TERM_REMINDER)
    }

    private fun scheduleNotification(notification: Notification) {
        // The same converted fire date is used both to build the notification object and to
        // schedule it.
        val fireDate = toPlatformSpecificDate(getFireDate(notification))
        scheduleNotification(createPlatformSpecificNotificationObject(notification, fireDate), fireDate)
    }

    private fun scheduleAskForRatingNotificationIfNeeded() {
        // Test mode schedules the rating request on every reschedule, skips the usage and sent
        // checks, and never marks it as sent.
        if (IN_TEST_MODE) {
            scheduleNotification(Notification.ASK_FOR_RATING)
        } else if (askForRatingNotificationScheduled || shouldScheduleAskForRatingNotification()) {
            scheduleNotification(Notification.ASK_FOR_RATING)
            // Marked as sent when scheduled, not when shown; the reschedules of this run, which
            // cancel it first, schedule it again.
            markAskForRatingNotificationAsSent()
        }
    }

    private fun shouldScheduleAskForRatingNotification(): Boolean {
        // A null stored flag is not equal to false, so only an explicit false allows scheduling.
        // Usage must be strictly over 45 minutes: 45 fails and 46 passes.
        return askedForRatingNotificationSent.get() == false && appUsageDuration.durationInMinutes > ASK_FOR_RATING_AFTER_MINUTES
    }

    private fun markAskForRatingNotificationAsSent() {
        askedForRatingNotificationSent.set(true)
        askForRatingNotificationScheduled = true
    }

    override fun pause() {}
    override fun resume() {
        rescheduleNotifications()
    }

    override fun dispose() {}
    /**
     * Formats the notification's bundle text, passing the learning language in plain and then
     * capitalized form as arguments.
     */
    protected fun getText(notification: Notification): String {
        return nativeLanguageRepository
                .getBundle()
                .format(
                        notification.getTextBundleKey(),
                        languageLocalizer.learningLanguage(),
                        languageLocalizer.capitalizedLearningLanguage())
    }

    companion object {
        internal val IN_TEST_MODE = false
        private var ASK_FOR_RATING_AFTER_MINUTES = 45
    }
}

/*
 * Notification kinds, each with its text's bundle key and a delay in days that getFireDate adds to
 * now.
 */
package com.sybeno.tkl.service.api.notification

import java.util.Calendar

/**
 * The ordinal is the id that travels in intent extras, so the order must stay stable.
 */
enum class Notification(private val textBundleKey: String, val delayInDays: Int) {
    SHORT_TERM_REMINDER("notification.shortTermReminder", 3),
    MEDIUM_TERM_REMINDER("notification.mediumTermReminder", 7),
    LONG_TERM_REMINDER("notification.longTermReminder", 30),
    ASK_FOR_RATING("notification.askForRating", 1);

    /**
     * The text is formatted with {0} = the learning language and {1} = its capitalised form.
     */
    fun getTextBundleKey(): String = textBundleKey
}

/**
 * Now plus the notification's delay.
 */
fun getFireDate(notification: Notification): Calendar {
    val calendar = Calendar.getInstance()
    // Calendar carries the count across month and year ends, and the time of day stays that of the
    // call; LONG_TERM_REMINDER adds 30 days.
    calendar.add(Calendar.DAY_OF_YEAR, notification.delayInDays)
    return calendar
}

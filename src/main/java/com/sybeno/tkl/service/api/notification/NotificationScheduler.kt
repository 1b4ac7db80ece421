/*
 * A single call with no arguments; the implementation decides which Notification values to
 * schedule.
 */
package com.sybeno.tkl.service.api.notification

interface NotificationScheduler {
    fun scheduleNotifications()
}

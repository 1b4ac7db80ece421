/*
 * Adds notification handling to the launcher's choice of launch operation and to start tracking.
 * An operation from the superclass takes precedence, and only when it returns null is the start
 * intent checked for an ask-for-rating notification. Start tracking reads the notification id
 * extra from the same intent to log which notification opened the app.
 */
package com.sybeno.tkl.androidflavor.tkl

import android.content.Intent
import com.sybeno.tkl.androidflavor.connected.ConnectedAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmIntents
import com.sybeno.tkl.service.api.notification.Notification
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperation
import com.sybeno.tkl.ui.launch.LaunchOperation

abstract class TklAndroidLauncherActivity : ConnectedAndroidLauncherActivity() {

    override fun determineLaunchOperation(): LaunchOperation? {
        val launchOperation = super.determineLaunchOperation()
        return if (launchOperation != null) {
            launchOperation
        } else determineNotificationLaunchOperation()
    }

    private fun determineNotificationLaunchOperation(): LaunchOperation? {
        var launchOperation: LaunchOperation? = null
        if (AndroidAlarmIntents.isStartedViaNotification(intent)) {
            val notification = AndroidAlarmIntents.getNotification(intent)
            // Any other notification, including none, leaves the result null, so the launch goes
            // ahead without an operation.
            if (notification === Notification.ASK_FOR_RATING) {
                launchOperation = AskForRatingLaunchOperation()
            }
        }
        return launchOperation
    }

    override fun trackStartedRegularOrViaNotification() {
        if (AndroidAlarmIntents.isStartedViaNotification(intent)) {
            val notificationId = intent.getIntExtra(AndroidAlarmIntents.NOTIFICATION_ID, 0)
            // The id is used as an index into the enum constants, so a missing extra defaults to 0
            // and maps to the first constant.
            val notification = Notification.values()[notificationId]
            trackEvent("startedViaNotification = " + notification.name)
        } else {
            trackEvent("startedRegular")
        }
    }
}

/*
 * Runs the whole app under Robolectric through Device. Each test launches it with or without an
 * intent, waits for text in its screen dump, taps, delivers intents, runs it for set durations and
 * closes it in a finally block. Checks read the screen dump, shadows of Android services and the
 * events logged to Firebase Analytics. Event counts are taken before launching and compared
 * against those, so events from earlier in the run do not count. Polling runs the app half a
 * second at a time and fails once PATIENCE has passed on the wall clock.
 */
package com.sybeno.tkl.androidflavor

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmIntents
import com.sybeno.tkl.device.Device
import com.sybeno.tkl.service.api.notification.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/**
 * Job 18, a deep link to a category opens its game selection; job 19, the ask-for-rating
 * notification is scheduled, shown, and its tap opens the rating screen, whose "Rate now" opens
 * the store; job 20, when the network comes back the store connection is retried.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidJobsTest {
    /**
     * One application context serves both the preferences written before launch and the system
     * services read afterwards.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aDeepLinkToACategoryOpensItsGameSelection() {
        val device = Device.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tkl.example/en/animals")))
        try {
            device.waitFor("name=quiz")
            val screen = device.screen()
            assertTrue(screen, screen.contains("Label \"Animals\""))
            for (game in listOf("slideshow", "memory", "puzzle")) {
                assertTrue(screen, screen.contains("name=$game"))
            }

            // Back leads to the screen showing Parents, so the next links arrive while the app is
            // already running.
            device.back()
            device.waitFor("Parents")
            device.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tkl.example/en/unknown")))
            // An unknown category gives nothing to wait for, so the app just runs two seconds
            // before the check.
            device.run(Duration.ofSeconds(2))
            assertFalse("an unknown category opens nothing", device.screen().contains("name=quiz"))
            device.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tkl.example/en/fruit")))
            device.waitFor("name=quiz")
            assertTrue(device.screen(), device.screen().contains("Label \"Fruit\""))
        } finally {
            device.close()
        }
    }

    @Test
    fun theRatingNotificationIsScheduledShownAndItsTapOpensTheRatingScreen() {
        // 50 minutes of use so far: more than the 45 after which the app asks for a rating
        context.getSharedPreferences("app-usage-duration", Context.MODE_PRIVATE).edit()
            .putLong("appUsageSinceInstallation", 50).commit()
        // Counted before launch, so the assertion checks only the start added by this launch.
        val regularStarts = trackedCount("startedRegular")
        var device = Device.launch()
        val tap: Intent
        try {
            assertEquals("a start from the launcher is tracked", regularStarts + 1, trackedCount("startedRegular"))
            val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val end = System.currentTimeMillis() + PATIENCE.toMillis()
            var alarm: ShadowAlarmManager.ScheduledAlarm? = null
            // Other reminders may be scheduled first, so the loop keeps running the app until an
            // alarm for the rating request is among them.
            while (alarm == null) {
                assertTrue("waited in vain for the notifications to be scheduled", System.currentTimeMillis() < end)
                device.run(Duration.ofMillis(500))
                alarm = alarmManager.scheduledAlarms.firstOrNull {
                    AndroidAlarmIntents.getNotification(shadowOf(it.operation).savedIntent) == Notification.ASK_FOR_RATING
                }
            }

            // Sends the alarm's PendingIntent by hand; idling the main looper then lets the
            // broadcast post its notification before it is read.
            alarm.operation!!.send()
            shadowOf(Looper.getMainLooper()).idle()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val shown = shadowOf(notificationManager).allNotifications.single()
            assertEquals("Teach Kids English", shown.extras.getString(android.app.Notification.EXTRA_TITLE))
            shown.contentIntent.send()
            // Kept so that a fresh device can be launched from the tap after this one is closed.
            tap = shadowOf(context).nextStartedActivity
        } finally {
            device.close()
        }

        device = Device.launch(tap)
        try {
            assertEquals(1, trackedCount("startedViaNotification = ASK_FOR_RATING"))
            device.waitFor("Rate now")
            device.tap("Rate now")
            device.run(Duration.ofMillis(500))
            // Rate now starts the store from the running activity, so that activity's shadow holds
            // the started intent.
            val store = shadowOf(device.activity()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=" + context.packageName, store.dataString)
        } finally {
            device.close()
        }
    }

    @Test
    fun whenTheNetworkComesBackTheStoreConnectionIsRetried() {
        val failures = eventCount("payment_install_failure")
        val successes = eventCount("payment_install_success")
        // Billing availability is static, so the finally block sets it back to true for later
        // tests.
        PurchaseManagerGoogleBilling.setAvailable(false)
        val device = Device.launch()
        try {
            waitUntil(device, "the store connection fails") { eventCount("payment_install_failure") > failures }
            assertEquals(successes, eventCount("payment_install_success"))

            PurchaseManagerGoogleBilling.setAvailable(true)
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reports a connected Wi-Fi network before the connectivity broadcast, so the app
            // finds a network when it reacts.
            shadowOf(connectivityManager).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            )
            context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

            waitUntil(device, "the store connection is retried") { eventCount("payment_install_success") > successes }
        } finally {
            PurchaseManagerGoogleBilling.setAvailable(true)
            device.close()
        }
    }

    /**
     * Matches the event name followed by a space, since logged events read name then parameters;
     * example: "payment_install_failure x" counts, "payment_install_failure_x" does not.
     */
    private fun eventCount(name: String): Int =
        FirebaseAnalytics.getInstance(context).loggedEvents.count { it.startsWith("$name ") }

    /**
     * Matches anywhere in an event, so labels inside parameters count.
     */
    private fun trackedCount(label: String): Int =
        FirebaseAnalytics.getInstance(context).loggedEvents.count { it.contains(label) }

    /**
     * Checks the condition before running, so a condition that is already true returns at once
     * without running the app.
     */
    private fun waitUntil(device: Device, what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + PATIENCE.toMillis()
        while (!condition()) {
            assertTrue("waited in vain until $what", System.currentTimeMillis() < end)
            device.run(Duration.ofMillis(500))
        }
    }

    private companion object {
        /**
         * Upper bound for every wait in these tests, in wall-clock time.
         */
        val PATIENCE: Duration = Duration.ofSeconds(40)
    }
}

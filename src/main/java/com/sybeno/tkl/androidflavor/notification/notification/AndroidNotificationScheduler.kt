package com.sybeno.tkl.androidflavor.notification.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.notification.Notification
import com.sybeno.tkl.service.api.notification.NotificationSchedulerBase
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder
import java.util.Calendar
import javax.inject.Provider

/**
 * Schedules each notification as an inexact alarm that AndroidAlarmReceiver turns into a shown
 * notification. Dates are epoch milliseconds.
 */
class AndroidNotificationScheduler(
    private val androidApplication: AndroidApplication,
    nativeLanguageRepository: NativeLanguageRepository,
    askedForRatingNotificationSent: UpdatableHolder<Boolean?>,
    appUsageDuration: AppUsageDuration,
    languageLocalizer: LanguageLocalizer,
    private val applicationName: Provider<String>
) : NotificationSchedulerBase<PendingIntent, Long>(
    androidApplication, nativeLanguageRepository, askedForRatingNotificationSent, appUsageDuration, languageLocalizer
) {
    private val context: Context get() = androidApplication.applicationContext
    private val alarmManager: AlarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun registerNotificationsIfNeeded() {
        createNotificationChannel(context)
    }

    override fun toPlatformSpecificDate(calendar: Calendar): Long = calendar.timeInMillis

    override fun createPlatformSpecificNotificationObject(notification: Notification, fireDate: Long): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            notification.ordinal,
            AndroidAlarmIntents.createAlarmIntent(context, notification, applicationName.get(), getText(notification)),
            PENDING_INTENT_FLAGS
        )

    /**
     * Alarms are matched on the receiver and request code, not on the extras.
     */
    override fun cancelAll() {
        for (notification in Notification.values()) {
            alarmManager.cancel(
                PendingIntent.getBroadcast(context, notification.ordinal, Intent(context, AndroidAlarmReceiver::class.java), PENDING_INTENT_FLAGS)
            )
        }
    }

    override fun scheduleNotification(platformSpecificNotificationObject: PendingIntent, fireDate: Long) {
        alarmManager.set(AlarmManager.RTC, fireDate, platformSpecificNotificationObject)
    }

    companion object {
        const val CHANNEL_ID = "tkl_reminders"
        const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        /**
         * Creating an existing channel again does nothing.
         */
        fun createNotificationChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }
}

package com.sybeno.tkl.androidflavor.notification.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Receives a scheduled alarm and shows its notification; a tap on it opens the app with the
 * notification id, see AndroidAlarmIntents.createLaunchIntent.
 */
class AndroidAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notification = AndroidAlarmIntents.getNotification(intent) ?: return
        AndroidNotificationScheduler.createNotificationChannel(context)
        val contentIntent = PendingIntent.getActivity(
            context,
            notification.ordinal,
            AndroidAlarmIntents.createLaunchIntent(context, notification),
            AndroidNotificationScheduler.PENDING_INTENT_FLAGS
        )
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.Notification.Builder(context, AndroidNotificationScheduler.CHANNEL_ID)
        } else {
            android.app.Notification.Builder(context)
        }
        val shown = builder
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(intent.getStringExtra(AndroidAlarmIntents.EXTRA_TITLE))
            .setContentText(intent.getStringExtra(AndroidAlarmIntents.EXTRA_TEXT))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notification.ordinal, shown)
    }
}

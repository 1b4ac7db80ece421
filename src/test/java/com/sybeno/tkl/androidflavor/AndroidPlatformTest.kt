/*
 * Tests the Android pieces of the app one by one under Robolectric, without launching it. The
 * pieces are alarm intents and their receiver, the notification scheduler, link resolution from
 * the manifest, referrer extraction, app indexing, and reporting to Firebase Analytics and
 * Facebook. Results are read through shadows of Android services, the active actions of
 * FirebaseUserActions, and the loggedEvents and getLoggedPurchases lists. The scheduler test uses
 * EnglishNativeLanguage, whose bundle is written to a temporary file, and a shared askedForRating
 * holder to act out two launches of the app.
 */
package com.sybeno.tkl.androidflavor

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.badlogic.gdx.ScreenAdapter
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.utils.I18NBundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.sybeno.tkl.androidflavor.common.AppIndexingIntents
import com.sybeno.tkl.androidflavor.connected.AppBaseUriFactory
import com.sybeno.tkl.androidflavor.connected.indexing.AndroidAppIndexingClient
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener
import com.sybeno.tkl.androidflavor.connected.tracking.AndroidFirebaseAnalyticsTrackingService
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmIntents
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmReceiver
import com.sybeno.tkl.androidflavor.notification.notification.AndroidNotificationScheduler
import com.sybeno.tkl.androidflavor.tklfree.TklFreeAndroidLauncherActivity
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.indexing.AppIndexAction
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.notification.Notification
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.ui.appindex.AppIndexingScreenSwitchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.util.Locale
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class AndroidPlatformTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun alarmShowsTheNotificationWhoseTapOpensTheLauncherWithTheNotification() {
        // The alarm intent carries the notification with its title and text; calling onReceive
        // directly skips the alarm manager.
        val alarm = AndroidAlarmIntents.createAlarmIntent(context, Notification.ASK_FOR_RATING, "Teach Kids Language", "Rate us")

        AndroidAlarmReceiver().onReceive(context, alarm)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the receiver posted no notification or more than one.
        val shown = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Teach Kids Language", shown.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Rate us", shown.extras.getString(android.app.Notification.EXTRA_TEXT))

        shown.contentIntent.send()
        // The tap must open the free launcher, marked as a notification start, with the same
        // notification readable back out of the intent.
        val started = shadowOf(context).nextStartedActivity
        assertEquals(TklFreeAndroidLauncherActivity::class.java.name, started.component!!.className)
        assertTrue(AndroidAlarmIntents.isStartedViaNotification(started))
        assertEquals(Notification.ASK_FOR_RATING, AndroidAlarmIntents.getNotification(started))
    }

    @Test
    fun remindersAreScheduledAsAlarmsAndTheRatingRequestOnlyOnceAfterLongUse() {
        // The scheduler takes an AndroidApplication, so Robolectric builds one as an activity and
        // runs it up to create.
        val androidApplication = Robolectric.buildActivity(AndroidApplication::class.java).create().get()
        // Shared by both schedulers built below: the first sets it to true, which is how the
        // second launch knows the rating was already requested.
        val askedForRating = SingletonUpdatableHolder<Boolean?>(false)
        // Each call acts as a new app start with the same holder; the first assertions show that a
        // usage duration of 46 is enough for the rating request.
        fun launchScheduler() = AndroidNotificationScheduler(
            androidApplication, EnglishNativeLanguage(), askedForRating, AppUsageDuration { 46L },
            object : LanguageLocalizer {
                override fun learningLanguage() = "english"
                override fun capitalizedLearningLanguage() = "English"
            },
            Provider { "Teach Kids Language" }
        )
        val scheduler = launchScheduler()
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        scheduler.scheduleNotifications()

        // Keys alarms by their notification; the !! fails on an alarm without one, and the key set
        // checks that every notification has an alarm.
        val alarms = alarmManager.scheduledAlarms.associateBy { AndroidAlarmIntents.getNotification(shadowOf(it.operation).savedIntent)!! }
        assertEquals(Notification.values().toSet(), alarms.keys)
        val askForRating = shadowOf(alarms.getValue(Notification.ASK_FOR_RATING).operation).savedIntent
        assertEquals("Teach Kids Language", askForRating.getStringExtra(AndroidAlarmIntents.EXTRA_TITLE))
        // The bundle at work: "learn {1}?" with capitalizedLearningLanguage as the second argument
        // gives "learn English?".
        assertEquals("Would you rate how you learn English?", askForRating.getStringExtra(AndroidAlarmIntents.EXTRA_TEXT))
        // RTC counts in wall-clock time and does not wake the device.
        assertEquals(AlarmManager.RTC, alarms.getValue(Notification.SHORT_TERM_REMINDER).type)
        // The short-term reminder lies more than two days ahead of now.
        assertTrue(alarms.getValue(Notification.SHORT_TERM_REMINDER).triggerAtTime > System.currentTimeMillis() + 2 * DAY_IN_MILLIS)
        assertEquals(true, askedForRating.get())

        // A resume reschedules the rating request too; the next launch asks no more.
        scheduler.resume()
        assertEquals(Notification.values().toSet(), alarmManager.scheduledAlarms.map { AndroidAlarmIntents.getNotification(shadowOf(it.operation).savedIntent) }.toSet())
        // Built with the holder now true; the assertion below shows that this scheduling also
        // removes the rating alarm that resume left behind.
        launchScheduler().scheduleNotifications()

        assertEquals(
            setOf(Notification.SHORT_TERM_REMINDER, Notification.MEDIUM_TERM_REMINDER, Notification.LONG_TERM_REMINDER),
            alarmManager.scheduledAlarms.map { AndroidAlarmIntents.getNotification(shadowOf(it.operation).savedIntent) }.toSet()
        )
    }

    @Test
    fun anIntentFromRecentsOrWithoutIdIsNoNotificationStart() {
        val launch = AndroidAlarmIntents.createLaunchIntent(context, Notification.SHORT_TERM_REMINDER)
        assertTrue(AndroidAlarmIntents.isStartedViaNotification(launch))

        // A copy of a notification launch reopened from recents carries
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and must not count as a new notification start.
        assertFalse(AndroidAlarmIntents.isStartedViaNotification(Intent(launch).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)))
        assertFalse(AndroidAlarmIntents.isStartedViaNotification(Intent(Intent.ACTION_MAIN)))
        // An id that matches no notification, such as 99, gives null rather than an error.
        assertNull(AndroidAlarmIntents.getNotification(Intent().putExtra(AndroidAlarmIntents.NOTIFICATION_ID, 99)))
    }

    @Test
    fun deepLinksToTheAppHostReachTheLauncher() {
        // The base URI of the English app followed by a category path.
        val link = Uri.parse(AppBaseUriFactory.appBaseUri(Language.ENGLISH).toString() + "/animals")
        assertEquals("https://www.tkl.example/en/animals", link.toString())

        // Resolves against the manifest's intent filters; BROWSABLE is added as a browser would
        // add it, and single requires exactly one match.
        val resolved = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE), 0
        )
        assertEquals(TklFreeAndroidLauncherActivity::class.java.name, resolved.single().activityInfo.name)

        // A link to another host must resolve to nothing.
        val foreign = Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/en/animals")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertTrue(context.packageManager.queryIntentActivities(foreign, 0).isEmpty())
    }

    @Test
    fun referrerIsTheSenderUriOrName() {
        val referrer = Uri.parse("https://www.search.example/")
        // EXTRA_REFERRER is read as a Uri and EXTRA_REFERRER_NAME as a string; with neither, the
        // result is null.
        assertEquals(referrer.toString(), AppIndexingIntents.extractReferrer(Intent().putExtra(Intent.EXTRA_REFERRER, referrer)))
        assertEquals("android-app://com.search", AppIndexingIntents.extractReferrer(Intent().putExtra(Intent.EXTRA_REFERRER_NAME, "android-app://com.search")))
        assertNull(AppIndexingIntents.extractReferrer(Intent()))
    }

    @Test
    fun theShownIndexableScreenIsReportedAsViewedUntilTheNextSwitch() {
        val listener = AppIndexingScreenSwitchListener(AndroidAppIndexingClient(AppBaseUriFactory.appBaseUri(Language.ENGLISH)))
        val categorySelection = object : ScreenAdapter(), SearchIndexableScreen {
            override val appIndexAction: AppIndexAction =
                AppIndexAction.newBuilder().localPath("animals").title("Animals").description("Words").build()
        }
        // The expected view combines the title with the base URI and the action's local path.
        val view = Actions.newView("Animals", "https://www.tkl.example/en/animals")

        listener.onScreenSwitched(categorySelection)
        assertTrue(FirebaseUserActions.getInstance().activeActions.contains(view))

        // A screen that is not indexable ends the view of the previous one.
        listener.onScreenSwitched(ScreenAdapter())
        assertFalse(FirebaseUserActions.getInstance().activeActions.contains(view))
    }

    @Test
    fun screenViewsAndEventsAreLoggedToAnalytics() {
        val trackingService = AndroidFirebaseAnalyticsTrackingService(context)

        trackingService.trackScreenView(ScreenName.LAUNCH_ACTIVITY.reference("35"))
        trackingService.trackEvent(
            TrackingEvent.newBuilder().screenViewReference(ScreenName.LAUNCH_ACTIVITY.reference("35"))
                .action(Action.ACTIVITY_EVENT).label("0.initialize window").build()
        )

        val logged = FirebaseAnalytics.getInstance(context).loggedEvents
        // The format at work: LAUNCH_ACTIVITY with reference 35 becomes "launch activity/35" as
        // screen_name, and the label goes to item_name; takeLast(2) ignores events logged earlier.
        assertEquals(
            listOf("screen_view screen_name=launch activity/35", "activity_event item_name=0.initialize window"),
            logged.takeLast(2)
        )
    }

    @Test
    fun aSucceededPurchaseIsReportedToFacebookWithItsPrice() {
        // Example: 399 given with EUR is logged as 3.99 EUR, so the price is passed in hundredths.
        FacebookPurchaseReportingEventListener(AppEventsLogger.newLogger(context)).purchaseSucceeded(399, "EUR")

        assertEquals("3.99 EUR", AppEventsLogger.getLoggedPurchases().last())
    }

    /**
     * Builds its bundle from a temporary interface.properties; with Locale.ROOT the base file is
     * read, and only the notification keys are defined.
     */
    private class EnglishNativeLanguage : NativeLanguageRepository {
        private val messages: I18NBundle

        init {
            val directory = Files.createTempDirectory("bundles").toFile()
            directory.resolve("interface.properties").writeText(
                """
                notification.shortTermReminder=Play with {0} words
                notification.mediumTermReminder=New {0} words are waiting
                notification.longTermReminder=Come back to {1}
                notification.askForRating=Would you rate how you learn {1}?
                """.trimIndent()
            )
            messages = I18NBundle.createBundle(FileHandle(directory.resolve("interface")), Locale.ROOT)
        }

        override fun get() = Language.ENGLISH

        override fun getCode() = Language.ENGLISH.code

        override fun isSameAsLearningLanguage() = true

        override fun getBundle() = messages
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000; the L keeps the product a long.
         */
        const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000L
    }
}

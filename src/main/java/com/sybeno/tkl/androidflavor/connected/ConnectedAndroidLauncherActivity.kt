/*
 * Base launcher activity for connected builds, which adds Firebase tracking, Facebook SDK setup
 * and app-usage timing. Usage duration is created lazily and kept in a field. The first call to
 * appUsageDuration() builds it with a system clock and initializes it with this activity, and
 * later calls return that same instance.
 */
package com.sybeno.tkl.androidflavor.connected

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.connected.tracking.AndroidFirebaseAnalyticsTrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.service.tracking.GdxPreferencesAppUsageDuration
import com.sybeno.tkl.standard.library.time.SystemClock

abstract class ConnectedAndroidLauncherActivity : AbstractAndroidLauncherActivity() {
    private var appUsageDuration: GdxPreferencesAppUsageDuration? = null

    override fun createTrackingService(): AndroidFirebaseAnalyticsTrackingService = AndroidFirebaseAnalyticsTrackingService(this)

    /**
     * The null check means that creation and initWithApplication run only on the first call.
     */
    protected fun appUsageDuration(): AppUsageDuration {
        if (appUsageDuration == null) {
            appUsageDuration = GdxPreferencesAppUsageDuration(SystemClock())
            appUsageDuration!!.initWithApplication(this)
        }
        return appUsageDuration!!
    }

    override fun initializeFacebookSdk() = FacebookSdk.sdkInitialize(application)

    override fun sendActivateToFacebook() = AppEventsLogger.activateApp(application)
}

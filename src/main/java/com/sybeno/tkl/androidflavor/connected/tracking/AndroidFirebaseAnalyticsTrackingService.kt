package com.sybeno.tkl.androidflavor.connected.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService

/**
 * Called from the UI thread (launcher) and the render thread (screens); FirebaseAnalytics is
 * thread-safe.
 */
class AndroidFirebaseAnalyticsTrackingService(context: Context) : TrackingService {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The qualifier, if any, is part of the screen name, e.g. "launch activity/14".
     */
    override fun trackScreenView(screenViewReference: ScreenViewReference) {
        val screenName = screenViewReference.qualifier?.let { "${screenViewReference.screenName}/$it" }
            ?: screenViewReference.screenName
        Log.i(TAG, "screen view: $screenName")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
    }

    override fun trackEvent(event: TrackingEvent) {
        Log.i(TAG, "event: ${event.action.actionName} ${event.label}")
        firebaseAnalytics.logEvent(event.action.actionName, event.label?.let {
            Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
        })
    }

    private companion object {
        const val TAG = "TRACKING"
    }
}

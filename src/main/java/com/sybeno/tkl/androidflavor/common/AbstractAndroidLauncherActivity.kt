/*
 * Runs a libGDX application inside an Android activity and sends each startup step to a tracking
 * service. onCreate builds the tracking service first, then sets up a full-screen window without a
 * title bar, starts the Facebook SDK and creates the network-state receiver. onResume registers
 * that receiver and builds a new game view from the subclass's startup object graph if no libGDX
 * app exists or another activity instance owns Gdx.app, disposing the old one first. The launch
 * operation is read from the current intent, and each new intent pushes it into a holder the
 * subclass supplies.
 */
package com.sybeno.tkl.androidflavor.common

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.utils.Array
import com.sybeno.teachkidslanguage.androidflavor.common.R
import com.sybeno.tkl.androidflavor.common.network.AndroidNetworkStateRegistry
import com.sybeno.tkl.apps.common.di.AppParametersModule
import com.sybeno.tkl.apps.common.launchoperation.AppDeepLinkingOperationParser
import com.sybeno.tkl.service.LaunchPreferencesRepository
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.DevelopmentOptions
import com.sybeno.tkl.ui.application.TeachKidsLanguageStarter
import com.sybeno.tkl.ui.di.StartupObjectGraph
import com.sybeno.tkl.ui.launch.AppDeeplinkingLaunchOperation
import com.sybeno.tkl.ui.launch.LaunchOperation

abstract class AbstractAndroidLauncherActivity : AndroidApplication() {

    /**
     * Set by subclasses through setLaunchOperationHolder; while it is null, new intents update
     * nothing.
     */
    private var launchOperationHolder: UpdatableHolder<LaunchOperation?>? = null
    private var starter: TeachKidsLanguageStarter? = null
    /**
     * Counter put before each tracked label and raised once per event, so the labels show the
     * order of the steps.
     */
    private var trackingLabelIndex = 0
    /**
     * Records whether the network receiver is registered, so onPause unregisters it at most once
     * after each onResume.
     */
    private var isRegistered = false
    protected val launchPreferencesRepository = LaunchPreferencesRepository()
    protected lateinit var trackerTrackingService: TrackingService
    internal lateinit var androidNetworkStateRegistry: AndroidNetworkStateRegistry


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because trackEvent uses the lateinit trackerTrackingService and would
        // throw before it is assigned.
        makeTrackingServiceAsEarlyAsPossibleToHaveStartupCrashesIncludedInCrashReports()
        trackEvent("initialize window")
        initializeWindow()

        trackEvent("hack init Facebook SDK")
        preventClassNotFoundErrorDuringFacebookSdkInitialization()

        initializeFacebookSdk()

        trackEvent("initialize AndroidNetworkStateRegistry")
        androidNetworkStateRegistry = AndroidNetworkStateRegistry()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that determineLaunchOperation reads the new intent, not
        // the one that first started the activity.
        setIntent(intent)
        launchOperationHolder?.set(determineLaunchOperation())
    }

    private fun bootstrapGdxApplication() {
        // Disposes whatever ran before (another instance's lifecycle listeners and this instance's
        // starter) so a fresh app can be built.
        killExistingAppIfNeeded()

        trackStartedRegularOrViaNotification()

        trackEvent("sybeno debug options")
        enableSybenoDebugOptionsForBuildConfigDebug()

        val applicationLayout = RelativeLayout(this)
        val config = AndroidApplicationConfiguration()

        trackEvent("initialize gameView")
        starter = TeachKidsLanguageStarter(
            createStartupObjectGraph(
                applicationLayout,
                determineLaunchOperation()
            )
        )

        // libGDX's initializeForView points Gdx.app at this activity, so later onResume calls on
        // the same instance skip bootstrapping.
        val gameView = initializeForView(starter, config)

        trackEvent("addView(gameView)")
        applicationLayout.addView(gameView)

        trackEvent("setContentView(applicationLayout)")
        setContentView(applicationLayout)
    }

    protected abstract fun trackStartedRegularOrViaNotification()

    protected abstract fun sendActivateToFacebook()

    protected abstract fun initializeFacebookSdk()

    protected abstract fun createTrackingService(): TrackingService

    protected abstract fun createStartupObjectGraph(
        applicationLayout: RelativeLayout,
        launchOperation: LaunchOperation?
    ): StartupObjectGraph

    private fun killExistingAppIfNeeded() {
        disposeGdxAppLifecycleListeners()
        if (starter != null) starter!!.dispose()
        starter = null
    }

    private fun disposeGdxAppLifecycleListeners() {
        if (hasExistingAppWithDifferentLaunchingActivityInstance()) {
            // Assumes the other app is also a launcher activity. Its listeners are copied into a
            // new Array, so the loop does not depend on the original list if dispose changes it.
            val currentApp = Gdx.app as AbstractAndroidLauncherActivity
            val listeners = Array(currentApp.lifecycleListeners)
            for (listener in listeners) {
                // A failing listener is logged and skipped, so the remaining listeners are still
                // disposed.
                try {
                    listener.dispose()
                } catch (e: RuntimeException) {
                    Log.i("LAUNCHER", "unexpected exception in listener.dispose()", e)
                }
            }
        }
    }

    private fun hasExistingAppWithDifferentLaunchingActivityInstance(): Boolean {
        // Uses identity comparison, so it is true only when an app exists and it is a different
        // object, for example an earlier instance of this activity.
        return Gdx.app != null && Gdx.app !== this
    }

    protected fun setLaunchOperationHolder(launchOperationHolder: UpdatableHolder<LaunchOperation?>?) {
        this.launchOperationHolder = launchOperationHolder
    }

    protected open fun determineLaunchOperation(): LaunchOperation? {
        val intent = intent
        // A relaunch from recents brings back the original intent; returning null keeps an old
        // deep link from running again.
        val launchedFromHistory = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
        if (launchedFromHistory) {
            return null
        }
        val intentAction = intent.action
        val dataString = intent.dataString
        val operationFromIntent: AppDeeplinkingLaunchOperation? =
            AppDeepLinkingOperationParser.parseLaunchOperation(dataString)
        // Both conditions are needed: a VIEW intent whose data the parser rejects gives null, and
        // so does parsable data under any other action.
        if (Intent.ACTION_VIEW == intentAction && operationFromIntent != null) {
            trackEvent("startedVia=deeplink; deeplink= " + dataString + ", referrer=" + AppIndexingIntents.extractReferrer(intent))
            return operationFromIntent
        }
        return null
    }

    private fun makeTrackingServiceAsEarlyAsPossibleToHaveStartupCrashesIncludedInCrashReports() {
        trackerTrackingService = createTrackingService()
        trackerTrackingService.trackScreenView(SCREEN_VIEW_REFERENCE)
    }

    /**
     * Example: the first call, in onCreate, sends "0.initialize window" and the next sends "1.hack
     * init Facebook SDK".
     */
    protected fun trackEvent(label: String) {
        trackerTrackingService.trackEvent(
            TrackingEvent.newBuilder()
                .screenViewReference(SCREEN_VIEW_REFERENCE)
                .action(Action.ACTIVITY_EVENT)
                .label(trackingLabelIndex++.toString() + "." + label)
                .build()
        )
    }

    override fun onResume() {
        sendActivateToFacebook()
        // Listens for connectivity changes on the application context; onPause removes the
        // registration.
        val intentFilter = IntentFilter(
            ConnectivityManager.CONNECTIVITY_ACTION
        )
        applicationContext
            .registerReceiver(androidNetworkStateRegistry, intentFilter)
        isRegistered = true
        trackEvent("onResume()")
        // Bootstraps on the first resume or when Gdx.app belongs to another instance; resuming the
        // same running instance keeps its game.
        if (hasExistingAppWithDifferentLaunchingActivityInstance() ||
            Gdx.app == null
        ) {
            bootstrapGdxApplication()
        }
        // Called after any bootstrapping, so the libGDX resume applies to the app just built.
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (isRegistered) {
            isRegistered = false
            applicationContext
                .unregisterReceiver(androidNetworkStateRegistry)
        }
        trackEvent("onPause()")
    }

    override fun onDestroy() {
        // Detaching the key and touch listeners stops input events from reaching the disposed app.
        preventAndroidInputFromBeingCalledAfterThisAppHasBeenDestroyed()
        if (starter != null) starter!!.dispose()
        super.onDestroy()
    }

    private fun preventAndroidInputFromBeingCalledAfterThisAppHasBeenDestroyed() {
        graphics.view.setOnKeyListener(null)
        graphics.view.setOnTouchListener(null)
    }

    private val secondaryLanguage: Language
        get() {
            // The code comes from the secondaryLanguage string resource and is turned into a
            // Language by Language.fromCode.
            val secondaryLanguageCode = getString(R.string.secondaryLanguage)
            return Language.fromCode(secondaryLanguageCode)
        }

    protected fun createAppParametersModule(): AppParametersModule {
        // packageName!! throws if the package name is null.
        return AppParametersModule(secondaryLanguage, false, packageName!!)
    }

    private fun preventClassNotFoundErrorDuringFacebookSdkInitialization() {
        // Loads AsyncTask explicitly before the Facebook SDK starts; if the class is missing, the
        // error becomes an IllegalStateException with a readable message.
        try {
            Class.forName("android.os.AsyncTask")
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("'android.os.AsyncTask' must be present on the version of Android we target.")
        }
    }

    private fun enableSybenoDebugOptionsForBuildConfigDebug() {
        if (isBuildNumberADebugBuild("1.0")) {
            DevelopmentOptions.enableDebugging()
        }
    }

    private fun isBuildNumberADebugBuild(buildNumber: String): Boolean {
        return buildNumber.substring(buildNumber.length - 3) == "DEV"
    }

    private fun initializeWindow() {
        // requestWindowFeature must run before any content is set; setContentView only happens
        // later, in bootstrapGdxApplication during onResume.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Clearing FLAG_FORCE_NOT_FULLSCREEN keeps it from overriding the fullscreen flag set just
        // above.
        window
            .clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    companion object {
        /**
         * Built once from the Android release string; every screen view and event this activity
         * tracks uses it.
         */
        private val SCREEN_VIEW_REFERENCE: ScreenViewReference =
            ScreenName.LAUNCH_ACTIVITY.reference(Build.VERSION.RELEASE)
    }
}

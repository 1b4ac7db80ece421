/*
 * Builds the startup dependency graph for the free flavor on top of the notification-aware
 * launcher. The launch operation is wrapped in one updatable holder. That holder is registered on
 * the activity and also handed to the Android startup module, so both share the same instance. The
 * Dagger-generated builder then assembles the graph from the startup, app parameters and Android
 * startup modules.
 */
package com.sybeno.tkl.androidflavor.tklfree

import android.widget.RelativeLayout
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule
import com.sybeno.tkl.androidflavor.tkl.TklAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.tklfree.di.startup.DaggerAndroidTklFreeNoAdsStartupObjectGraph
import com.sybeno.tkl.apps.common.di.StartupModule
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.ui.di.StartupObjectGraph
import com.sybeno.tkl.ui.launch.LaunchOperation

class TklFreeAndroidLauncherActivity : TklAndroidLauncherActivity() {

    override fun createStartupObjectGraph(applicationLayout: RelativeLayout, launchOperation: LaunchOperation?): StartupObjectGraph {
        val launchOperationHolder = SingletonUpdatableHolder(launchOperation)
        setLaunchOperationHolder(launchOperationHolder)

        val androidStartupModule = createAndroidStartupModule(applicationLayout, launchOperationHolder)

        return DaggerAndroidTklFreeNoAdsStartupObjectGraph.builder()
                .startupModule(StartupModule(launchPreferencesRepository))
                .appParametersModule(createAppParametersModule())
                .androidStartupModule(androidStartupModule)
                .build()
    }

    private fun createAndroidStartupModule(applicationLayout: RelativeLayout, launchOperationHolder: SingletonUpdatableHolder<LaunchOperation?>): AndroidStartupModule {
        // The activity itself serves as the context argument. The app usage duration is read at
        // this point, when the graph is created.
        return AndroidStartupModule(this, applicationLayout, trackerTrackingService, launchOperationHolder, appUsageDuration())
    }
}

/*
 * Hands objects that already exist at startup to the dependency graph. The launcher activity is
 * exposed three ways, as Application, as AndroidApplication and as itself, so all three bindings
 * resolve to the same instance. The tracking service, launch-operation holder and usage duration
 * are returned just as they were passed into the constructor.
 */
package com.sybeno.tkl.androidflavor.common.di.startup

import android.widget.RelativeLayout
import com.badlogic.gdx.Application
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.applink.BackLinkInfo
import com.sybeno.tkl.ui.launch.LaunchOperation

class AndroidStartupModule(private val androidLauncherActivity: AbstractAndroidLauncherActivity,
                           private val layout: RelativeLayout,
                           private val trackingService: TrackingService,
                           private val launchOperation: UpdatableHolder<LaunchOperation?>,
                           private val appUsageDuration: AppUsageDuration) {
    /**
     * Creates a new holder on each call, starting from BackLinkInfo(false, null, null).
     */
    fun backLinkInfo(): Holder<BackLinkInfo> = SingletonUpdatableHolder(BackLinkInfo(false, null, null))

    fun application(): Application = androidLauncherActivity

    fun androidApplication(): AndroidApplication = androidLauncherActivity

    fun appUsageDuration(): AppUsageDuration = appUsageDuration

    fun androidLauncher(): AbstractAndroidLauncherActivity = androidLauncherActivity

    fun trackingService(): TrackingService = trackingService

    fun launchOperation(): UpdatableHolder<LaunchOperation?> = launchOperation
}

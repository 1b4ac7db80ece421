/*
 * Supplies the Android-wide defaults for the main dependency scope. Each method takes its
 * dependencies as parameters and returns an implementation or a fixed value, and the module holds
 * no state of its own. Two bindings come from the launcher activity: the network registry is read
 * from it, and the version repository is decorated with it. Payments are always allowed, and the
 * rate button and term-set resource validation are both turned off.
 */
package com.sybeno.tkl.androidflavor.common.di.main

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.common.version.AndroidFlavorAppendingVersionRepository
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.indexing.AppIndexingClient
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.version.VersionRepository
import com.sybeno.tkl.ui.appindex.AppIndexingScreenSwitchListener
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator
import com.sybeno.tkl.ui.commons.indicators.NoOpActivityIndicator
import com.sybeno.tkl.ui.di.CanMakePayments
import com.sybeno.tkl.ui.di.DeviceCanAlwaysMakePayments
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.screen.ForMusiclessScreensMusicDisablingListener
import com.sybeno.tkl.ui.screen.ScreenSwitchListener

class AndroidCommonMainModule {

    fun activityIndicator(): ActivityIndicator = NoOpActivityIndicator()

    /**
     * Returns whatever the activity's androidNetworkStateRegistry property yields, so the registry
     * is owned by the activity and not created here.
     */
    fun androidNetworkStateRegistry(launcherActivity: AbstractAndroidLauncherActivity) : NetworkStateRegistry = launcherActivity.androidNetworkStateRegistry

    /**
     * Builds a new list on each call, with the app-indexing listener first and the music-disabling
     * listener second.
     */
    fun screenSwitchListeners(appIndexingClient: AppIndexingClient, preferencesRepository: PreferencesRepository, backgroundMusicPlayer: BackgroundMusicPlayer) : List<ScreenSwitchListener> = listOf(
        AppIndexingScreenSwitchListener(appIndexingClient),
        ForMusiclessScreensMusicDisablingListener(preferencesRepository, backgroundMusicPlayer)
    )

    fun canMakePayments(): CanMakePayments = DeviceCanAlwaysMakePayments()

    /**
     * Takes a VersionRepository and returns another one, so the incoming repository must be a
     * different binding from the decorated result.
     */
    fun androidVersionRepository(androidLauncherActivity: AbstractAndroidLauncherActivity, versionRepository: VersionRepository) : VersionRepository = AndroidFlavorAppendingVersionRepository(androidLauncherActivity, versionRepository)

    fun mustShowAppStoreRateButtonOnSorryScreen(): Boolean = false

    /**
     * Returns a key, not a message text; it has the same dotted form as the bundle keys looked up
     * in the connected module.
     */
    fun purchasesNotAvailableKey () : String = "purchase.purchasesNotAvailable"

    fun termSetResourceValidationEnabled(): Boolean = false

}

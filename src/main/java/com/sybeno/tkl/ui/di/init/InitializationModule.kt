/*
 * Provider functions for the splash and loading phase. The application loader is built from the
 * application, the resources, the preferences, the background music player and a loader listener.
 * That same loader object is then returned as the splash screen's listener, so the splash screen's
 * events go to the loader. The minimal splash duration is derived from the skip flag, and the
 * splash screen is built from that duration and the other dependencies.
 */
package com.sybeno.tkl.ui.di.init

import com.badlogic.gdx.Application
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.ui.application.ApplicationLoader
import com.sybeno.tkl.ui.application.ApplicationLoaderListener
import com.sybeno.tkl.ui.assets.ResourceManager
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.splash.SplashScreen
import com.sybeno.tkl.ui.splash.SplashScreenListener

/**
 * Builds the splash screen and the loader that runs while it is shown.
 */
class InitializationModule {

    /**
     * Builds a new loader on each call. The loader is also used as the SplashScreenListener
     * through splashScreenListener.
     */
    fun applicationLoader(application: Application,
                          resourceManager: ResourceManager,
                          resourceProvider: ResourceProvider,
                          preferencesRepository: PreferencesRepository,
                          backgroundMusicPlayer: BackgroundMusicPlayer,
                          listener: ApplicationLoaderListener): ApplicationLoader =
        ApplicationLoader(application, resourceManager, resourceProvider, preferencesRepository, backgroundMusicPlayer, listener)

    /**
     * The loader itself listens to the splash screen.
     */
    fun splashScreenListener(loader: ApplicationLoader): SplashScreenListener = loader

    /**
     * The splash stays at least this long, unless -Dtkl.skipSplashScreen=true asks to skip it.
     */
    fun minimalSplashScreenDurationInSeconds(skipSplashScreen: Boolean): Float =
        if (skipSplashScreen) 0f else MINIMAL_SPLASH_SCREEN_DURATION_IN_SECONDS

    /**
     * timeLeftInSeconds is passed through to the SplashScreen as is.
     */
    fun splashScreen(application: Application,
                     learningLanguage: Language,
                     spriteBatch: SpriteBatch,
                     listener: SplashScreenListener,
                     timeLeftInSeconds: Float,
                     nativeLanguage: Language,
                     resourceManager: ResourceManager,
                     resourceProvider: ResourceProvider,
                     appLogoResourceName: String): SplashScreen =
        SplashScreen(application, learningLanguage, spriteBatch, listener, timeLeftInSeconds, nativeLanguage, resourceManager, resourceProvider, appLogoResourceName)

    companion object {
        // This is the value returned when skipping is off. For example, skipSplashScreen = false
        // gives 2f, and true gives 0f.
        private const val MINIMAL_SPLASH_SCREEN_DURATION_IN_SECONDS = 2f
    }
}

/*
 * Drives startup from the splash screen's callbacks. The first shown event queues the shared
 * assets. Each rendered frame then advances a staged sequence: the first frame only displays, the
 * second calls the listener's initialize, and later frames pump the resource manager until the
 * queue is empty. After that the music goes to its player once and the load time is logged.
 * Completion is reported only when the assets are done and the splash's minimum duration is over.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.splash.SplashScreenListener;

/**
 * Loads the application while the splash screen is visible: it queues the assets every screen
 * shares, has the listener initialize once the splash has been drawn, hands the background music
 * to its player, and reports loaded once the assets are in and the splash has been shown long
 * enough.
 */
public class ApplicationLoader implements SplashScreenListener {

    private static final String TAG = "ApplicationLoader";
    static final String SKIN = "tkl-ui.json";
    static final String BACKGROUND_MUSIC = "tkl-ui/common/background-music.mp3";
    private static final String[] SOUNDS = {"tkl-ui/common/plop.mp3"};
    private static final String PARTICLE_EFFECT = "balloonpop-particle-effect.p";

    private final Application application;
    private final ResourceManager resourceManager;
    private final ResourceProvider resourceProvider;
    private final PreferencesRepository preferencesRepository;
    private final BackgroundMusicPlayer backgroundMusicPlayer;
    private final ApplicationLoaderListener listener;

    /**
     * These flags make each stage run once, even though the splash callbacks repeat on every
     * frame.
     */
    private boolean queued;
    private int renderedFrames;
    private boolean initialized;
    private boolean musicHandedOver;
    private boolean loaded;
    private long startTimeMillis;

    public ApplicationLoader(Application application, ResourceManager resourceManager, ResourceProvider resourceProvider,
                             PreferencesRepository preferencesRepository, BackgroundMusicPlayer backgroundMusicPlayer,
                             ApplicationLoaderListener listener) {
        this.application = application;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.preferencesRepository = preferencesRepository;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
        this.listener = listener;
    }

    @Override
    public void onSplashScreenShown() {
        // Guards against queuing the assets twice if the splash is shown again.
        if (queued) {
            return;
        }
        queued = true;
        startTimeMillis = System.currentTimeMillis();
        resourceManager.loadSkin(SKIN);
        for (String sound : SOUNDS) {
            resourceManager.loadSound(sound);
        }
        resourceManager.loadParticleEffect(PARTICLE_EFFECT);
        resourceManager.loadMusic(BACKGROUND_MUSIC);
    }

    @Override
    public void onSplashScreenRendered(boolean minimalDurationOver) {
        // After completion has been reported, further frames do nothing, so onLoaded is called at
        // most once.
        if (loaded) {
            return;
        }
        renderedFrames++;
        if (renderedFrames < 2) {
            // The first frame only shows the logo; the heavy initialization comes after it.
            return;
        }
        if (!initialized) {
            initialized = true;
            // Initialization gets a frame of its own and returns early, so its cost never shares a
            // frame with asset loading.
            listener.initialize();
            return;
        }
        // Each update loads a slice and returns true only once the queue is empty, so this stage
        // spans many frames.
        if (!resourceManager.update()) {
            return;
        }
        if (!musicHandedOver) {
            musicHandedOver = true;
            // The music can be fetched only after update reports done, which is why this step
            // follows the update check.
            backgroundMusicPlayer.setMusic(resourceProvider.getMusic(BACKGROUND_MUSIC));
            application.log(TAG, "Loaded in " + (System.currentTimeMillis() - startTimeMillis) + " ms, music "
                    + (preferencesRepository.isMusicPlaying() ? "on" : "off"));
        }
        // If the assets finish before the minimum splash time, later frames end up here until the
        // time is over, and the music step is skipped by its flag.
        if (minimalDurationOver) {
            loaded = true;
            listener.onLoaded();
        }
    }
}

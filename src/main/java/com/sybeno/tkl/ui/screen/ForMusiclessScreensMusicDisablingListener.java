/*
 * Reacts to each finished screen switch. A base screen that reports itself musicless pauses the
 * background music. Any other base screen starts the music again only if the music preference is
 * on.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.Screen;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;

/**
 * Pauses the background music on musicless screens (the games) and resumes it elsewhere, but only
 * when the user left the music on.
 */
public class ForMusiclessScreensMusicDisablingListener implements ScreenSwitchListener {

    private final PreferencesRepository preferencesRepository;
    private final BackgroundMusicPlayer backgroundMusicPlayer;

    public ForMusiclessScreensMusicDisablingListener(PreferencesRepository preferencesRepository, BackgroundMusicPlayer backgroundMusicPlayer) {
        this.preferencesRepository = preferencesRepository;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
    }

    @Override
    public void onScreenSwitched(Screen newScreen) {
        // Screens not derived from TklBaseScreen leave the music exactly as it was.
        if (!(newScreen instanceof TklBaseScreen)) {
            return;
        }
        if (((TklBaseScreen) newScreen).isMusicless()) {
            backgroundMusicPlayer.pause();
        } else if (preferencesRepository.isMusicPlaying()) {
            backgroundMusicPlayer.play();
        }
    }
}

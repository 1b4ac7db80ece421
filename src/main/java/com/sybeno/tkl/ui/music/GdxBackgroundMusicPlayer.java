/*
 * Plays one looping tune only while the stored preference says music is on. The preference is read
 * on every call instead of being kept in a field, so it stays the one record of the choice. Until
 * setMusic is called, play and pause do nothing.
 */
package com.sybeno.tkl.ui.music;

import com.badlogic.gdx.audio.Music;
import com.sybeno.tkl.service.api.PreferencesRepository;

/**
 * Loops a libGDX Music; the on/off choice is stored in the preferences.
 */
public class GdxBackgroundMusicPlayer implements BackgroundMusicPlayer {

    private static final float VOLUME = 0.5f;

    private final PreferencesRepository preferencesRepository;
    /**
     * Null until setMusic; play and pause check for that.
     */
    private Music music;

    public GdxBackgroundMusicPlayer(PreferencesRepository preferencesRepository) {
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public void setMusic(Music music) {
        this.music = music;
        music.setLooping(true);
        music.setVolume(VOLUME);
        play();
    }

    @Override
    public boolean isMusicPlaying() {
        return preferencesRepository.isMusicPlaying();
    }

    @Override
    public void toggleMusicAndSaveState() {
        // The new value is stored before playing or pausing, so isMusicPlaying reports it right
        // away.
        boolean musicOn = !preferencesRepository.isMusicPlaying();
        preferencesRepository.setMusicPlaying(musicOn);
        if (musicOn) {
            play();
        } else {
            pause();
        }
    }

    @Override
    public void play() {
        // Playing is skipped when the tune already plays, so repeated calls never restart it.
        if (music != null && preferencesRepository.isMusicPlaying() && !music.isPlaying()) {
            music.play();
        }
    }

    @Override
    public void pause() {
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }
}

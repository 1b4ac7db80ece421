/*
 * Contract for a player that plays and pauses one tune.
 */
package com.sybeno.tkl.ui.music;

import com.badlogic.gdx.audio.Music;

/**
 * The one looping background tune, which the user can switch off and on; the choice is kept.
 */
public interface BackgroundMusicPlayer {

    /**
     * Hands over the loaded tune; it starts at once if the user has the music on.
     */
    void setMusic(Music music);

    /**
     * Whether the user has the music on.
     */
    boolean isMusicPlaying();

    /**
     * Flips the stored choice and plays or pauses to match.
     */
    void toggleMusicAndSaveState();

    /**
     * Plays, if the user has the music on.
     */
    void play();

    /**
     * Pauses without changing the stored choice.
     */
    void pause();
}

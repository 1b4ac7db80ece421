/*
 * Loads, unloads and plays the spoken praise sounds in turn.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

/**
 * Praise spoken after a right answer or a found pair.
 */
public interface EncouragementSoundPlayer {
    void loadResources();

    void unloadResources();

    void playNext();
}

/*
 * Offers two overloads: by path alone, or by path with an explicit volume.
 */
package com.sybeno.tkl.ui.sound;

/**
 * Plays short sounds by resource name.
 */
public interface SoundPlayer {
    void playSound(String path);

    void playSound(String path, float volume);
}

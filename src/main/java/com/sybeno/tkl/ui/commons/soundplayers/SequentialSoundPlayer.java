/*
 * The contract for a sound queue whose sounds play in turn, each with an optional pause after it.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

/**
 * A queue of sounds played one after the other.
 */
public interface SequentialSoundPlayer {
    /**
     * Drops every queued sound that has not started yet.
     */
    void clear();

    void addSound(String soundResourceName);

    /**
     * The pause in seconds is kept after this sound before the next one starts.
     */
    void addSound(String soundResourceName, float pauseInSeconds);
}

/*
 * Plays native-language sentences, optionally with a callback when they finish, and can cancel the
 * sound that is playing.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

/**
 * Speaks one native-language sentence at a time.
 */
public interface SentenceSoundPlayer {
    void playWelcomeSound();

    void playSentenceOnce(String sentence);

    /**
     * onCompletion may be null; it runs once the sentence has finished.
     */
    void playSentenceOnce(String sentence, Runnable onCompletion);

    void cancelPlayingSound();
}

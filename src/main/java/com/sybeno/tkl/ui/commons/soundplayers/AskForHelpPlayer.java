/*
 * Plays the spoken prompt that tells the child to ask a grown-up for help.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

/**
 * Tells the child to ask a grown-up for help.
 */
public interface AskForHelpPlayer {
    void play();
}

package com.sybeno.tkl.ui.finish.ad;

/**
 * Lets the free edition step in after a game, before the user's next step runs.
 */
public interface GameFinishAdvertisementController {

    /**
     * Runs the continuation at once in the full edition; otherwise after the upgrade nag (and the
     * purchase screen, if the user chose to upgrade).
     */
    void showIfNeeded(Runnable continuation);
}

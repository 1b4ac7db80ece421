/*
 * Starts the finish flow of a game for a score and a category, and reports the choices to a
 * listener.
 */
package com.sybeno.tkl.ui.finish;

import com.sybeno.tkl.service.api.domain.Category;

/**
 * Shows the finish popup of a game and reports the user's choice.
 */
public interface GameFinishWorkflow {
    void start(Score score, Category category, boolean mustShowTestResultsButton, GameFinishedFlowEventListener listener);
}

/*
 * Adds a puzzle-completed callback to the general game screen listener.
 */
package com.sybeno.tkl.ui.puzzle;

import com.sybeno.tkl.ui.game.GameScreenListener;

public interface PuzzleGameScreenListener extends GameScreenListener {
    void onPuzzleCompleted();
}

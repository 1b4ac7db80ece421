/*
 * Creates a puzzle screen for a category, already initialized with the game and reporting to the
 * listener.
 */
package com.sybeno.tkl.ui.puzzle;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;

public interface PuzzleGameScreenFactory {
    PuzzleGameScreen create(Category category, PuzzleGameScreenListener listener, PuzzleGame game);
}

/*
 * Builds a PuzzleGame from a list of terms chosen beforehand.
 */
package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.GameTerms

interface PuzzleGameFactory {
    fun newGame(terms: GameTerms): PuzzleGame
}

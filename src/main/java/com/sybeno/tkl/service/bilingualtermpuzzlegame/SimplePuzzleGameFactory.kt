/*
 * Creates puzzle games that deal the given terms as shuffled pieces in rounds of up to four.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.puzzle.PuzzleGame
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory

class SimplePuzzleGameFactory : PuzzleGameFactory {
    override fun newGame(terms: GameTerms): PuzzleGame {
        return GameTermPuzzleGame(terms)
    }
}

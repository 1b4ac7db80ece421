/*
 * Wraps one term as a puzzle piece carrying its image name and learning word plus a solved flag.
 * Solving reports once to the owning game, and reset clears the flag for the next round.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.puzzle.PuzzleGame
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece

class GameTermPuzzlePiece(private var game: PuzzleGame, private var term: GameTerm) : PuzzlePiece {

    private var solved: Boolean = false
    override val imageResourceName: String = term.imageResourceName
    override val learningWord: GameWord = term.learningWord

    override fun reset() {
        solved = false
    }

    override fun solve() {
        // The guard stops repeated solve calls from notifying the game again and re-running its
        // round check.
        if (!solved) {
            solved = true
            game.onPieceSolved(this)
        }
    }

    override fun isSolved(): Boolean {
        return solved
    }

}

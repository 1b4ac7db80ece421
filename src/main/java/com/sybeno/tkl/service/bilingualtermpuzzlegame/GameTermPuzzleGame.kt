/*
 * Runs a puzzle game over the terms, one piece per term, in shuffled order, showing a fixed-size
 * window of pieces each round. When a piece is solved it calls back onPieceSolved, and the game
 * checks whether the whole window is solved. If the window reaches the end of the list, the
 * listener is told the game is finished. Otherwise the window offset advances, the new window's
 * pieces are reset and the listener is told the pieces changed.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.badlogic.gdx.utils.Array
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.puzzle.PuzzleGame
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece

class GameTermPuzzleGame(terms: GameTerms): PuzzleGame {

    private val pieces: Array<PuzzlePiece> = Array()
    private var listener: PuzzleGameListener? = null
    private var offset: Int = 0

    private val numberOfPuzzlePiecesPerRound: Int

    companion object {
        private var NUMBER_OF_PUZZLE_PIECES_PER_ROUND = 4
    }

    init {
        for (term in terms) {
            pieces.add(GameTermPuzzlePiece(this, term))
        }
        pieces.shuffle()
        // A round holds at most four pieces, or fewer when there are fewer terms: three terms give
        // a round of three.
        numberOfPuzzlePiecesPerRound = Math.min(NUMBER_OF_PUZZLE_PIECES_PER_ROUND, pieces.size)

    }

    override fun setListener(listener: PuzzleGameListener) {
        this.listener = listener
    }

    override fun numberOfPuzzlePiecesPerRound(): Int {
        return numberOfPuzzlePiecesPerRound
    }

    /**
     * The index is relative to the current offset: with six pieces and offset 4, index 3 maps to
     * (4 + 3) % 6 = 1.
     */
    override fun get(index: Int): PuzzlePiece {
        if (index < 0 || index >= numberOfPuzzlePiecesPerRound) {
            throw IndexOutOfBoundsException("index: $index, numberOfPuzzlePiecesPerRound: $numberOfPuzzlePiecesPerRound")
        } else
            // Wraps around to the start when the last round has fewer pieces left
            return pieces[(offset + index) % pieces.size]
    }

    override val allTerms: GameTerms = terms

    override fun onPieceSolved(piece: PuzzlePiece) {
        // Unlike the other notifications, this dereferences the listener without a null check, so
        // it throws if setListener was never called.
        listener!!.onPieceSolved(piece)
        checkAllPiecesSolved()
    }

    private fun checkAllPiecesSolved() {
        // The whole window is rechecked after each solve, because pieces can be solved in any
        // order.
        for (i in 0 until numberOfPuzzlePiecesPerRound) {
            if (!get(i).isSolved()) {
                return
            }
        }
        onCurrentPiecesSolved()
    }

    private fun onCurrentPiecesSolved() {
        // With six pieces and rounds of four, the second round starts at offset 4, and 4 + 4 >= 6
        // ends the game after it.
        if (offset + numberOfPuzzlePiecesPerRound >= pieces.size) {
            onAllPiecesSolved()
        } else {
            // The offset moves before the reset, so get(i) reaches the new window. Wrapped pieces
            // solved in an earlier round are cleared and must be solved again.
            offset += numberOfPuzzlePiecesPerRound
            for (i in 0 until numberOfPuzzlePiecesPerRound) {
                get(i).reset()
            }
            onNextPieces()
        }
    }

    private fun onAllPiecesSolved() {
        if (listener != null) {
            listener!!.onGameFinished()
        }
    }

    private fun onNextPieces() {
        if (listener != null) {
            listener!!.onPiecesChanged()
        }
    }

}

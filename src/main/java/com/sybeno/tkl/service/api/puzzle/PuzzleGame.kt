/*
 * Pieces are read by index each round; solving goes in through onPieceSolved, and
 * PuzzleGameListener events come out.
 */
package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.GameTerms

interface PuzzleGame {
    fun setListener(listener: PuzzleGameListener)
    fun numberOfPuzzlePiecesPerRound(): Int
    fun get(index: Int): PuzzlePiece
    val allTerms: GameTerms
    fun onPieceSolved(piece: PuzzlePiece)
}

/*
 * Events a PuzzleGame sends to the one listener given through setListener.
 */
package com.sybeno.tkl.service.api.puzzle

interface PuzzleGameListener {
    fun onPiecesChanged()
    fun onGameFinished()
    fun onPieceSolved(piece: PuzzlePiece)
}

/*
 * Carries a picture and a word, plus a solved state that solve and reset change.
 */
package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.domain.GameWord

interface PuzzlePiece {
    val imageResourceName: String
    val learningWord: GameWord
    fun isSolved(): Boolean
    fun reset()
    fun solve()
}

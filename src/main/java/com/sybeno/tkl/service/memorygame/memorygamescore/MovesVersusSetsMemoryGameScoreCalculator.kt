/*
 * Maps a finished memory game's move count against its number of pairs to a score from 0 to 4.
 * Fewer moves than pairs scores 0. Exactly one move per pair scores 4. The high and medium
 * thresholds are fixed multiples of the pair count.
 */
package com.sybeno.tkl.service.memorygame.memorygamescore

import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator

class MovesVersusSetsMemoryGameScoreCalculator : MemoryGameScoreCalculator {

    override fun calculate(numberOfPairs: Int, numberOfMoves: Int): Int {
        if (numberOfMoves < getPerfectScore(numberOfPairs)) {
            return CHEATER_SCORE_VALUE
        }
        // With 8 pairs: 8 moves scores 4, 9 to 12 moves score 3, 13 to 16 score 2, and anything
        // above 16 scores 1.
        return if (numberOfMoves == getPerfectScore(numberOfPairs)) {
            PERFECT_SCORE_VALUE
        } else if (numberOfMoves <= getHighScore(numberOfPairs)) {
            HIGH_SCORE_VALUE
        } else if (numberOfMoves <= getMediumScore(numberOfPairs)) {
            MEDIUM_SCORE_VALUE
        } else {
            LOW_SCORE_VALUE
        }
    }

    private fun getHighScore(numberOfSets: Int): Int {
        // Integer division rounds the subtracted half down, so 5 pairs give a high limit of 10 - 2
        // = 8 moves.
        return numberOfSets * 2 - numberOfSets / 2
    }

    private fun getMediumScore(numberOfSets: Int): Int {
        return numberOfSets * 2
    }

    private fun getPerfectScore(numberOfSets: Int): Int {
        return numberOfSets
    }

    companion object {
        private const val CHEATER_SCORE_VALUE = 0
        private const val PERFECT_SCORE_VALUE = 4
        private const val HIGH_SCORE_VALUE = 3
        private const val MEDIUM_SCORE_VALUE = 2
        private const val LOW_SCORE_VALUE = 1
    }
}

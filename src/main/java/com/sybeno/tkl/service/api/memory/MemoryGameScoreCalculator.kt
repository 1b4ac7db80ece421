/*
 * Scores a game from its number of pairs and the moves it took.
 */
package com.sybeno.tkl.service.api.memory

interface MemoryGameScoreCalculator {
    /**
     * A score of 0 to 4.
     */
    fun calculate(numberOfPairs: Int, numberOfMoves: Int): Int
}

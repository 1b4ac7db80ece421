/*
 * Turn callbacks identify cards by board position, while notifyAllPairsFound passes the total
 * number of attempts instead.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.memory.Pair

interface MemoryGameListener {
    fun notifyFirstCardOfTurnFacingUp(position: Int)
    fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int)
    fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int)
    fun notifyAllPairsFound(numberOfAttempts: Int)
}

/*
 * Implements the four MemoryGameListener callbacks with empty bodies, so an open subclass can
 * override only the game events it needs.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.memory.Pair

open class DefaultMemoryGameListener : MemoryGameListener {
    override fun notifyFirstCardOfTurnFacingUp(position: Int) {}
    override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {}
    override fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {}
    override fun notifyAllPairsFound(numberOfAttempts: Int) {}
}

/*
 * Fans one memory-game listener out to many. Listeners are appended with addDelegatee, and every
 * notification loops over the list and passes its arguments on unchanged. Duplicates are not
 * filtered, so a listener added twice is notified twice, and no method removes a listener once it
 * is added.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.memory.Pair
import com.sybeno.tkl.service.api.memory.MemoryGameListener

/**
 * Forwards every event to all delegatees, in the order they were added.
 */
class MultiMemoryGameListener : MemoryGameListener {
    /**
     * Insertion order here is the notification order.
     */
    private val delegatees = ArrayList<MemoryGameListener>()

    fun addDelegatee(listener: MemoryGameListener) {
        delegatees.add(listener)
    }

    override fun notifyFirstCardOfTurnFacingUp(position: Int) {
        delegatees.forEach { it.notifyFirstCardOfTurnFacingUp(position) }
    }

    override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        delegatees.forEach { it.notifyMatchFound(pair, firstFlippedCardPosition, secondFlippedCardPosition) }
    }

    override fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        delegatees.forEach { it.notifyNonMatchFound(firstFlippedCardPosition, secondFlippedCardPosition) }
    }

    override fun notifyAllPairsFound(numberOfAttempts: Int) {
        delegatees.forEach { it.notifyAllPairsFound(numberOfAttempts) }
    }
}

/*
 * Clicks go in through clickedOnCard, and outcomes come back through the MemoryGameListener
 * callbacks registered with registerListener. createSnapshot yields a MemoryGameState of the
 * board.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.memory.MemoryCard

interface MemoryGame {
    val numberOfCards: Int
    fun getCard(position: Int): MemoryCard
    fun registerListener(listener: MemoryGameListener)
    fun clickedOnCard(position: Int)
    fun createSnapshot(): MemoryGameState
    fun hasCardOnPosition(position: Int): Boolean
    fun getSoundResourceNames(): Set<String>
    fun getAllGameWords(): Collection<GameWord>
}

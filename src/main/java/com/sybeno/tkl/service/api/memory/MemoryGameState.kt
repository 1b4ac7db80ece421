/*
 * Mirrors the read side of MemoryGame, numberOfCards and getCard, without the play methods.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.memory.MemoryCard

/**
 * Immutable snapshot of the board.
 */
interface MemoryGameState {
    val numberOfCards: Int
    fun getCard(position: Int): MemoryCard
}

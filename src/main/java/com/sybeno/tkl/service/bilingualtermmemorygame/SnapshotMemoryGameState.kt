/*
 * Copies a game's current cards when constructed into an array sized to numberOfCards, wrapping
 * each present card in SnapshotMemoryCard. Positions whose cards were already removed stay null,
 * and getCard rejects those with IllegalArgumentException.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.memory.MemoryCard
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameState

class SnapshotMemoryGameState(game: MemoryGame) : MemoryGameState {
    private val cards: Array<MemoryCard?>
    override val numberOfCards: Int
        get() = this.cards.size

    init {
        this.cards = arrayOfNulls(game.numberOfCards)
        for (position in 0 until game.numberOfCards) {
            if (game.hasCardOnPosition(position)) {
                val gameCard = game.getCard(position)
                cards[position] = SnapshotMemoryCard(gameCard)
            }
        }
    }

    override fun getCard(position: Int): MemoryCard {
        if (this.cards[position] == null) {
            throw IllegalArgumentException("Snapshot contains no card at position: $position")
        }
        return cards[position]!!
    }
}

/*
 * Waits for a turn's first card: any click moves to FirstCardFlippedState holding that position,
 * then has the owning game notify listeners that the card faced up.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

class IdleState constructor(private val owner: BilingualTermMemoryGame) :
    BilingualTermMemoryGameState {
    override fun createNextState(cardSelectedPosition: Int): BilingualTermMemoryGameState {
        return FirstCardFlippedState(owner, cardSelectedPosition)
    }

    override fun dispatchStateTransitionEvents(
        newState: BilingualTermMemoryGameState,
        position: Int
    ) {
        owner.faceUpFirstCardOfTurnAndNotifyListener(position)
    }
}

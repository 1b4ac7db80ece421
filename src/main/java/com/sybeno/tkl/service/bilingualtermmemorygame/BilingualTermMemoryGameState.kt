/*
 * Each card selection makes the current turn state create the next one, which is then passed back
 * so the old state can report the transition's events.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

/**
 * A state of the memory game's turn.
 */
interface BilingualTermMemoryGameState {
    fun createNextState(cardSelectedPosition: Int): BilingualTermMemoryGameState
    fun dispatchStateTransitionEvents(newState: BilingualTermMemoryGameState, position: Int)
}

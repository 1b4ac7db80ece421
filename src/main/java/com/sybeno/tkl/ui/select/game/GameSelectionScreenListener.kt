/*
 * Adds one callback per game to the stop callback of GameScreenListener, plus the purchase request
 * that is the only call a locked category's screen makes.
 */
package com.sybeno.tkl.ui.select.game

import com.sybeno.tkl.ui.game.GameScreenListener

/**
 * Told which game was chosen on the game selection screen. onStop is the stop button.
 */
interface GameSelectionScreenListener : GameScreenListener {
    fun onSlideshowSelected()

    fun onQuizSelected()

    fun onPuzzleSelected()

    fun onMemorySelected()

    /**
     * A game of a locked category was chosen.
     */
    fun onPurchaseRequested()
}

/*
 * Screen callbacks for a memory game, adding the completion event.
 */
package com.sybeno.tkl.ui.memory

import com.sybeno.tkl.ui.game.GameScreenListener

interface MemoryGameScreenListener : GameScreenListener {
    /**
     * All pairs were found and the last match popup was closed.
     */
    fun onMemoryGameCompleted()
}

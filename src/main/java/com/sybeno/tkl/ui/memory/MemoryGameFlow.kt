/*
 * Contract for running a memory game and reporting how it ended.
 */
package com.sybeno.tkl.ui.memory

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.ui.finish.Score

/**
 * Plays one memory game of a category, from a fresh game to its score.
 */
interface MemoryGameFlow {
    fun start(category: Category, listener: Listener)

    interface Listener {
        /**
         * The stop button was pressed.
         */
        fun onStop()

        // Called with the score once the game is completed; not called after onStop.
        fun onFinished(score: Score)
    }
}

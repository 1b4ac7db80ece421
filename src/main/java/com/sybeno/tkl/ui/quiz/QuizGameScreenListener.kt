/*
 * Adds a callback to the general game listener for a finished quiz and its star count.
 */
package com.sybeno.tkl.ui.quiz

import com.sybeno.tkl.ui.game.GameScreenListener

interface QuizGameScreenListener : GameScreenListener {
    /**
     * @param numberOfStars 1 to 3
     */
    fun onFinished(numberOfStars: Int)
}

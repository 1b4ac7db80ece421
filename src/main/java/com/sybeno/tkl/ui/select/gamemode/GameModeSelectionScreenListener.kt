/*
 * Has one callback beyond GameScreenListener, carrying the mode of the clicked card: LISTENING,
 * READING or READING_AND_LISTENING.
 */
package com.sybeno.tkl.ui.select.gamemode

import com.sybeno.tkl.ui.game.GameScreenListener
import com.sybeno.tkl.ui.quiz.QuizMode

/**
 * Told which quiz mode was chosen. onStop is the stop button.
 */
interface GameModeSelectionScreenListener : GameScreenListener {
    fun onModeSelected(mode: QuizMode)
}

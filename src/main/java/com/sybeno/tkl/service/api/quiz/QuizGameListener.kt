/*
 * Timestamps are in milliseconds, so end minus start gives the answer time, for example 1500 for
 * one and a half seconds.
 */
package com.sybeno.tkl.service.api.quiz

import com.sybeno.tkl.service.api.domain.GameTerm

interface QuizGameListener {
    /**
     * Called for correct answers only; firstGuess tells whether it was the first try.
     */
    fun onQuestionCompleted(term: GameTerm, firstGuess: Boolean, questionStartTimestampInMillis: Long, endTimestampInMillis: Long)
}

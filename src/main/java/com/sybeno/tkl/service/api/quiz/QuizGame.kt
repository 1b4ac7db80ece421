/*
 * questionTerm and questionIndex describe the current question. getTerm reads its numberOfCards
 * choices, select records one, and canCheck tells when checkAnswerAndUpdateCount applies.
 */
package com.sybeno.tkl.service.api.quiz

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm

interface QuizGame {
    val questionTerm: GameTerm
    fun getAllTerms(): GameTerms
    val questionIndex: Int
    fun nextQuestion()
    fun onStartOfQuestion()
    val score: Float
    val correctIndex: Int
    val isFinished: Boolean
    fun addListener(listener: QuizGameListener)
    val numberOfCards: Int
    val selected: Int
    fun getTerm(index: Int): GameTerm
    fun select(index: Int)
    fun canCheck(): Boolean
    fun checkAnswerAndUpdateCount(): Boolean
}

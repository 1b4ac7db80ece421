/*
 * Creates a quiz screen for a category, already initialized with the game and the quiz mode.
 */
package com.sybeno.tkl.ui.quiz

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.quiz.QuizGame

interface QuizGameScreenFactory {
    fun create(category: Category, listener: QuizGameScreenListener, game: QuizGame, mode: QuizMode): QuizGameScreen
}

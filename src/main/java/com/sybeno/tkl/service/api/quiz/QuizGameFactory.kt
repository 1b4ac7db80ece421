/*
 * Builds a QuizGame over terms chosen beforehand, such as those from GameTermsFactory.
 */
package com.sybeno.tkl.service.api.quiz

import com.sybeno.tkl.service.api.GameTerms

interface QuizGameFactory {
    fun newGame(terms: GameTerms): QuizGame
}

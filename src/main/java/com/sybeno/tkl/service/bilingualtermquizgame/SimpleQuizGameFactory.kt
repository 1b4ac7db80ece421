/*
 * Builds quiz games that ask about every supplied term once, timing answers with the given clock.
 */
package com.sybeno.tkl.service.bilingualtermquizgame

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.service.api.quiz.QuizGameFactory
import com.sybeno.tkl.standard.library.time.Clock

class SimpleQuizGameFactory(private val clock: Clock) : QuizGameFactory {
    override fun newGame(terms: GameTerms): QuizGame {
        // Passing the term count as the number of pairs makes the game finish on the last term.
        return GameTermQuizGame(terms, terms.size, clock)
    }
}

/*
 * Runs a multiple-choice quiz that asks about the terms in their given order, one question term at
 * a time. The choices are the question term inserted at a random position into the list
 * ItemShuffler returns from the other terms. Callers select an index, check it, and call
 * nextQuestion until isFinished. onStartOfQuestion stamps the start time that listeners receive
 * with the completion time. Only a correct check notifies listeners, passing whether it was the
 * first attempt, and only first-attempt hits raise the score.
 */
package com.sybeno.tkl.service.bilingualtermquizgame

import com.badlogic.gdx.utils.Array
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.service.api.quiz.QuizGameListener
import com.sybeno.tkl.service.memorygame.itemshuffler.ItemShuffler
import com.sybeno.tkl.standard.library.time.Clock

import java.util.Random

class GameTermQuizGame(private val allTerms: GameTerms, private val numberOfPairsToPlay: Int, private val clock: Clock) : QuizGame {

    override lateinit var questionTerm: GameTerm

    override fun getAllTerms(): GameTerms = allTerms
    private var currentTerms: MutableList<GameTerm>? = null
    private var selectedIndex = -1
    private var firstGuess: Boolean = true
    private var questionStartTimestampInMillis: Long = 0
    private var numberOfCorrectAnswers: Int = 0
    private val listeners: Array<QuizGameListener> = Array()

    companion object {
        private var NUMBER_OF_CHOICES_PER_QUESTION = 4
    }

    override var questionIndex = -1

    init {
        // At least four terms guarantee three other terms to draw the wrong choices from.
        if (allTerms.size < NUMBER_OF_CHOICES_PER_QUESTION)
            throw IllegalStateException("Quiz requires at least four terms")
        // Stays at the minimum value until onStartOfQuestion records a real start time.
        questionStartTimestampInMillis = java.lang.Long.MIN_VALUE
        // The first question is prepared at construction, so questionIndex is already 0.
        nextQuestion()
    }

    override fun nextQuestion() {
        questionIndex++
        questionTerm = allTerms.get(questionIndex)
        selectedIndex = -1
        firstGuess = true
        val otherTerms = ArrayList<GameTerm>()
        otherTerms.addAll(allTerms)
        // Removing by position keeps the question term itself out of the wrong choices.
        otherTerms.removeAt(questionIndex)
        currentTerms = ItemShuffler(otherTerms, NUMBER_OF_CHOICES_PER_QUESTION - 1).get()
        // The insertion point runs from 0 to the list size inclusive: with three other terms, any
        // of positions 0 to 3.
        currentTerms!!.add(Random().nextInt(currentTerms!!.size + 1), questionTerm)
    }

    override fun onStartOfQuestion() {
        questionStartTimestampInMillis = clock.currentTimeInMillis()
    }

    private fun dispatchTermResultToListeners(result: Boolean) {

        for (listener in listeners) {
            listener.onQuestionCompleted(questionTerm, result, questionStartTimestampInMillis, clock.currentTimeInMillis())
        }
    }

    override val score: Float
        get() = numberOfCorrectAnswers.toFloat() / (questionIndex + 1).toFloat()

    override val correctIndex: Int
        get() = currentTerms!!.indexOf(questionTerm)

    override val isFinished: Boolean
        get() = questionIndex >= numberOfPairsToPlay - 1

    override fun addListener(listener: QuizGameListener) {
        listeners.add(listener)
    }

    override val numberOfCards: Int
        get() = currentTerms!!.size

    override val selected: Int
        get() = selectedIndex

    override fun getTerm(index: Int): GameTerm {
        return currentTerms!![index]
    }

    override fun select(index: Int) {
        selectedIndex = index
    }

    override fun canCheck(): Boolean = selectedIndex in 0..(currentTerms!!.size - 1)

    override fun checkAnswerAndUpdateCount(): Boolean {
        // Compares by reference, so only the question term instance itself counts as correct.
        val result = selectedIndex >= 0 && getTerm(selectedIndex) === questionTerm
        // A wrong check clears firstGuess, so a later correct check is reported as not first and
        // isn't counted.
        if (result && firstGuess)
            numberOfCorrectAnswers++

        if (result)
            dispatchTermResultToListeners(firstGuess)
        else
            firstGuess = false

        return result
    }


}

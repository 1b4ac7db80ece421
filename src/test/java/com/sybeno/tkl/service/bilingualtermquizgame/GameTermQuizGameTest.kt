/*
 * Plays a four-term quiz from SimpleQuizGameFactory with a clock the test moves, and feeds each
 * completed question into a CorrectAndIncorrectTermsGameResultV1. It then saves that result with
 * FileTestResultRepository in a temporary folder and reads it back through a reader map keyed by
 * type name. Odd questions get one wrong pick first, so the stored result must split the terms
 * into first-try right and wrong and keep each question's duration. A last repository built later
 * shows that old results are removed.
 */
package com.sybeno.tkl.service.bilingualtermquizgame

import com.badlogic.gdx.files.FileHandle
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.quiz.QuizGameListener
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1
import com.sybeno.tkl.service.api.testresult.GameWithResult
import com.sybeno.tkl.service.converter.termset.TermsToGameWordsConverter
import com.sybeno.tkl.service.testresult.file.FileTestResultRepository
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.termset.api.LocalizedTerm
import com.sybeno.tkl.termset.api.Term
import com.sybeno.tkl.termset.api.TsLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The quiz rules (a right picture counts only at the first try, the last question ends the game)
 * and the recording of its result as the workflow does it, written and read back from disk.
 */
class GameTermQuizGameTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Shared by the fake clock and the test, so moving it changes every timestamp the game and the
     * repository see.
     */
    private var now = 1_000L
    private val clock = object : Clock {
        override fun currentTimeInMillis() = now
    }

    private fun term(name: String) = Term.newBuilder().name(name).imageResourceName("terms/animals/$name")
        .addLocalized(TsLanguage.ENGLISH, LocalizedTerm.newBuilder().text(name).spokenTextResourceName("en/$name").build())
        .addLocalized(TsLanguage.DUTCH, LocalizedTerm.newBuilder().text("nl-$name").spokenTextResourceName("nl/$name").build())
        .build()

    @Test
    fun aRightPictureCountsAtTheFirstTryAndTheLastQuestionEndsTheGameWithItsResultStored() {
        val terms = TermsToGameWordsConverter(listOf("dog", "cat", "cow", "pig").map { term(it) }.toSet(), Language.DUTCH, Language.ENGLISH).terms
        val game = SimpleQuizGameFactory(clock).newGame(terms)
        val result = CorrectAndIncorrectTermsGameResultV1(GameWithResult.QUIZ_LISTENING, "animals", terms.size, now)
        game.addListener(object : QuizGameListener {
            override fun onQuestionCompleted(term: GameTerm, firstGuess: Boolean, questionStartTimestampInMillis: Long, endTimestampInMillis: Long) {
                result.addTerm(term.termCode, firstGuess, questionStartTimestampInMillis, endTimestampInMillis)
            }
        })

        val questions = ArrayList<String>()
        for (question in 0 until 4) {
            questions.add(game.questionTerm.termCode)
            assertEquals("the last question ends the game once answered", question == 3, game.isFinished)
            game.onStartOfQuestion()
            // The 100 ms between starting the question and answering becomes that question's
            // duration.
            now += 100
            assertEquals(4, game.numberOfCards)
            if (question % 2 == 1) {
                // A wrong picture first: not counted, the question stays.
                game.select((game.correctIndex + 1) % 4)
                assertFalse(game.checkAnswerAndUpdateCount())
            }
            game.select(game.correctIndex)
            assertTrue(game.checkAnswerAndUpdateCount())
            if (question < 3) game.nextQuestion()
        }
        // Only questions 0 and 2 were right at the first try, 2 of 4, so the score is 0.5.
        assertEquals(0.5f, game.score)
        assertEquals("every term is asked once", setOf("dog", "cat", "cow", "pig"), questions.toSet())

        now = 5_000
        result.endTimestampInMillis = now
        val directory = FileHandle(folder.root)
        // After the clock come the 10_000 ms keep age and the supplier of the age to show; the
        // writer gets an empty reader map because it only saves.
        FileTestResultRepository(directory, clock, 10_000, { 10_000L }, emptyMap()).save(result)
        val read = FileTestResultRepository(directory, clock, 10_000, { 10_000L },
            mapOf("CorrectAndIncorrectTermsGameResultV1" to { p -> CorrectAndIncorrectTermsGameResultV1(p) }))
            .getWithinConfiguredMaxAgeSortedDescendinglyByDate { true }
            .single() as CorrectAndIncorrectTermsGameResultV1
        assertEquals(setOf(questions[0], questions[2]), read.correctTermCodes)
        assertEquals(setOf(questions[1], questions[3]), read.incorrectTermCodes)
        // Both picks for question 1 happen at the same clock time, so its duration is just the 100
        // ms gap.
        assertEquals(100, read.getTermDurationInMillis(questions[1]))
        assertTrue(read.isGame(GameWithResult.QUIZ_LISTENING))

        // At 20_000 the result that ended at 5_000 is 15_000 ms old, past the 10_000 keep age.
        now = 20_000
        // Only constructing the repository is needed; the old file is already gone before any
        // read.
        FileTestResultRepository(directory, clock, 10_000, { 10_000L }, emptyMap())
        assertEquals("results older than the keep age are deleted", 0, directory.list().size)
    }
}

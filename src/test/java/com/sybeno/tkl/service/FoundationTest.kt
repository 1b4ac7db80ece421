/*
 * Plays the core services without the platform. A two-term category is built through
 * TermsToGameWordsConverter, its words feed BilingualTermMemoryGame, and a listener collects the
 * matches and the attempt count. InMemoryStatisticsRepository and BilingualGameTermsFactory then
 * show which terms are picked when some already have successful quiz results. The term and
 * category helpers fill every builder field with fixed values, so only the term names vary.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.domain.memory.Pair
import com.sybeno.tkl.service.api.memory.DefaultMemoryGameListener
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.TermTestResult
import com.sybeno.tkl.service.bilingualtermmemorygame.BilingualTermMemoryGame
import com.sybeno.tkl.service.converter.termset.TermsToGameWordsConverter
import com.sybeno.tkl.service.statistics.demo.InMemoryStatisticsRepository
import com.sybeno.tkl.termset.api.LocalizedTerm
import com.sybeno.tkl.termset.api.Term
import com.sybeno.tkl.termset.api.TsLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class FoundationTest {
    private fun term(name: String) = Term.newBuilder().name(name).imageResourceName("terms/animals/$name")
        .addLocalized(TsLanguage.DUTCH, LocalizedTerm.newBuilder().text("nl-$name").spokenTextResourceName("nl/$name").build())
        .addLocalized(TsLanguage.ENGLISH, LocalizedTerm.newBuilder().text("en-$name").spokenTextResourceName("en/$name").build())
        .build()

    private fun category(vararg names: String) = Category.newBuilder().name("animals").resourceName("animals")
        .soundResourceName("s").backgroundImageResourceName("b").displayNameNativeLanguage("Animals")
        .terms(TermsToGameWordsConverter(names.map { term(it) }.toSet(), Language.ENGLISH, Language.DUTCH).terms)
        .build()

    @Test
    fun memoryGameIsPlayedToTheEnd() {
        val category = category("dog", "cat")
        // Each term gives its native word and then its learning word, so positions 0 and 1 hold
        // dog's pair and 2 and 3 hold cat's, as the click order below relies on.
        val words = category.terms.flatMap { listOf(it.nativeWord, it.learningWord) }
        val game = BilingualTermMemoryGame(Provider { false }, words)
        val matches = ArrayList<Pair>()
        // Starts at -1 so a missing notifyAllPairsFound call would fail the check.
        var attempts = -1
        game.registerListener(object : DefaultMemoryGameListener() {
            override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
                matches.add(pair)
            }

            override fun notifyAllPairsFound(numberOfAttempts: Int) {
                attempts = numberOfAttempts
            }
        })

        // Clicks 0 and 2 miss, 0 and 1 match dog, and 2 and 3 match cat: three attempts and two
        // matches, in that order.
        listOf(0, 2, 0, 1, 2, 3).forEach { game.clickedOnCard(it) }

        assertEquals(listOf("dog", "cat"), matches.map { it.gameTerm.termCode })
        assertEquals("nl/dog", matches[0].secondaryMemoryCard.spokenTextResourceName)
        assertEquals(3, attempts)
        // A matched card leaves the board, so position 0 is empty after the dog pair.
        assertEquals(false, game.hasCardOnPosition(0))
    }

    @Test
    fun gameTermsPreferTheLowestScore() {
        val category = category("dog", "cat", "cow", "pig")
        val statistics = InMemoryStatisticsRepository(Language.DUTCH, object : CategoryFinder {
            override fun findAll() = listOf(category)
            override fun findByName(categoryName: String) = category
        })
        // Only dog and cat get a successful TERM_QUIZ result; cow and pig have none.
        for (name in listOf("dog", "cat")) {
            statistics.addTermTestResult(TermTestResult.newBuilder().category(category)
                .term(category.getTermByCode(name)).game(Game.TERM_QUIZ).success(true).build())
        }

        // Asking for 2 of the 4 terms returns the two without results, in any order.
        val terms = BilingualGameTermsFactory(statistics).newGameTerms(category, 2, Game.TERM_QUIZ)

        assertEquals(setOf("cow", "pig"), terms.map { it.termCode }.toSet())
    }
}


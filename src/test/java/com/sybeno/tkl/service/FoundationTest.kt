package com.sybeno.tkl.service

import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output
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
import com.sybeno.tkl.termset.api.LocalizedTermSetMetadata
import com.sybeno.tkl.termset.api.Term
import com.sybeno.tkl.termset.api.TermSet
import com.sybeno.tkl.termset.api.TermSetDependencies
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
    fun termSetsSurviveAKryoRoundTrip() {
        val termSet = TermSet.newBuilder().name("animals").imageResourceName("i").backgroundImageResourceName("b")
            .terms(mutableListOf(term("dog"), term("cat")))
            .addLocalizedTermsetMetadata(TsLanguage.ENGLISH, LocalizedTermSetMetadata.newBuilder()
                .marketingSentence("m").capitalizedDisplayName("Animals").spokenTextResourceName("en/animals").build())
            .build()
        fun kryo() = Kryo().apply {
            isRegistrationRequired = true
            TermSetDependencies.termSetDependencies().forEach { register(it) }
        }
        val output = Output(4096)
        kryo().writeObject(output, arrayListOf(termSet))

        @Suppress("UNCHECKED_CAST")
        val read = kryo().readObject(Input(output.toBytes()), ArrayList::class.java) as List<TermSet>

        assertEquals("animals", read[0].name)
        assertEquals("Animals", read[0].getCapitalizedDisplayName(TsLanguage.ENGLISH))
        assertEquals(2, read[0].getTermsSupportingLanguages(TsLanguage.ENGLISH, TsLanguage.DUTCH).size)
    }

    @Test
    fun memoryGameIsPlayedToTheEnd() {
        val category = category("dog", "cat")
        val words = category.terms.flatMap { listOf(it.nativeWord, it.learningWord) }
        val game = BilingualTermMemoryGame(Provider { false }, words)
        val matches = ArrayList<Pair>()
        var attempts = -1
        game.registerListener(object : DefaultMemoryGameListener() {
            override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
                matches.add(pair)
            }

            override fun notifyAllPairsFound(numberOfAttempts: Int) {
                attempts = numberOfAttempts
            }
        })

        listOf(0, 2, 0, 1, 2, 3).forEach { game.clickedOnCard(it) }

        assertEquals(listOf("dog", "cat"), matches.map { it.gameTerm.termCode })
        assertEquals("nl/dog", matches[0].secondaryMemoryCard.spokenTextResourceName)
        assertEquals(3, attempts)
        assertEquals(false, game.hasCardOnPosition(0))
    }

    @Test
    fun gameTermsPreferTheLowestScore() {
        val category = category("dog", "cat", "cow", "pig")
        val statistics = InMemoryStatisticsRepository(Language.DUTCH, object : CategoryFinder {
            override fun findAll() = listOf(category)
            override fun findByName(categoryName: String) = category
        })
        for (name in listOf("dog", "cat")) {
            statistics.addTermTestResult(TermTestResult.newBuilder().category(category)
                .term(category.getTermByCode(name)).game(Game.TERM_QUIZ).success(true).build())
        }

        val terms = BilingualGameTermsFactory(statistics).newGameTerms(category, 2, Game.TERM_QUIZ)

        assertEquals(setOf("cow", "pig"), terms.map { it.termCode }.toSet())
    }
}


/*
 * Creates a bilingual memory game for a category. It requests numberOfMemoryPairs terms and splits
 * each term into its native and learning word, giving one card per word. It then shuffles the
 * cards and wraps them in a BilingualTermMemoryGame. The game also receives a provider that
 * reports whether the native and learning languages are the same.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.GameTermsFactory
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameFactory
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.memorygame.itemshuffler.ItemShuffler

import javax.inject.Provider

class BilingualMemoryGameFactory(private val nativeLanguageRepository: NativeLanguageRepository,
                                 private val gameTermsFactory: GameTermsFactory, private val numberOfMemoryPairs: Int) : MemoryGameFactory {
    /**
     * The repository is asked again on every get(), so the game sees the current answer rather
     * than the one at the time the game was created.
     */
    private val sameLanguagesProvider = object : Provider<Boolean> {
        override fun get(): Boolean {
            return nativeLanguageRepository.isSameAsLearningLanguage()
        }
    }

    override fun newGame(category: Category): MemoryGame {
        // Terms are requested under Game.TERM_MEMORY; the resulting word list is shuffled before
        // the game is built.
        return getGame(getShuffledCards(gameTermsFactory.newGameTerms(category, numberOfMemoryPairs, Game.TERM_MEMORY)))
    }

    private fun getShuffledCards(terms: GameTerms): List<GameWord> {
        val cards = getAllWords(terms)
        // Passes the full card count, so the shuffler is asked for as many cards as it receives.
        return ItemShuffler<GameWord>(cards, cards.size).get()
    }

    private fun getAllWords(terms: GameTerms): List<GameWord> {
        val result = ArrayList<GameWord>()
        // Three terms give six words in the order native1, learning1, native2, learning2, native3,
        // learning3, before shuffling.
        for (term in terms) {
            result.add(term.nativeWord)
            result.add(term.learningWord)
        }
        return result
    }

    private fun getGame(shuffledCards: List<GameWord>): BilingualTermMemoryGame {
        return BilingualTermMemoryGame(sameLanguagesProvider, shuffledCards)
    }
}

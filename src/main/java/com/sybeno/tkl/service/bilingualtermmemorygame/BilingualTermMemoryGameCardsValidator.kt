/*
 * Rejects a card list that cannot form a bilingual memory game, throwing IllegalArgumentException
 * at the first failed check: null, fewer than two cards, an odd count, duplicates, or cards that
 * do not group into exactly two per term. The sameLanguages provider is read on each uniqueness
 * check and changes what counts as unique.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import javax.inject.Provider

class BilingualTermMemoryGameCardsValidator(
    private val sameLanguages: Provider<Boolean>
) {
    internal fun validateCards(cards: List<GameWord>?) {
        if (cards == null) {
            throw IllegalArgumentException("Cards cannot be 'null'.")
        }
        if (cards.size < 2) {
            throw IllegalArgumentException("At least two cards must be given.")
        }
        if (cards.size % 2 != 0) {
            throw IllegalArgumentException("An even number of cards must be given.")
        }
        if (!areCardsUnique(cards)) {
            throw IllegalArgumentException("The given cards must be unique.")
        }
        if (!areCardsCorrectlyPaired(cards)) {
            throw IllegalArgumentException("The given cards must be correctly paired.")
        }
    }

    private fun areCardsUnique(cards: List<GameWord>): Boolean {
        val uniqueCards: Set<GameWord> = HashSet(cards)
        // When both sides use the same language the two cards of a pair are expected to be equal,
        // so exactly half the cards may be distinct; e.g. 4 cards need 2 distinct values.
        if (sameLanguages.get()) {
            return uniqueCards.size * 2 == cards.size
        }
        return uniqueCards.size == cards.size
    }

    private fun areCardsCorrectlyPaired(cards: List<GameWord>): Boolean {
        val cardsByPair = getCardsByPair(cards)
        return areCardsCorrectlyPaired(cardsByPair, cards)
    }

    private fun getCardsByPair(cards: List<GameWord>): Map<GameTerm, Collection<GameWord>> {
        // Groups cards by their term in list order; a term seen only once ends up with a one-card
        // group.
        val cardsPerPair: MutableMap<GameTerm, MutableCollection<GameWord>> = HashMap()
        for (card in cards) {
            var cardsOfPair = cardsPerPair[card.getTerm()]
            if (cardsOfPair == null) {
                cardsOfPair = ArrayList()
                cardsPerPair[card.getTerm()] = cardsOfPair
            }
            cardsOfPair.add(card)
        }
        return cardsPerPair
    }

    private fun areCardsCorrectlyPaired(
        cardsPerPair: Map<GameTerm, Collection<GameWord>>,
        cards: List<GameWord>
    ): Boolean {
        // Both checks are needed: terms A,A,A,B give two groups, which matches 4 cards, but group
        // sizes 3 and 1 fail the second check.
        return (doNumberOfPairsAndNumberOfCardsMatch(cardsPerPair, cards)
                && doAllPairsHaveTwoCards(cardsPerPair))
    }

    private fun doNumberOfPairsAndNumberOfCardsMatch(
        cardsPerPair: Map<GameTerm, Collection<GameWord>>,
        cards: List<GameWord>
    ): Boolean {
        return cardsPerPair.size * 2 == cards.size
    }

    private fun doAllPairsHaveTwoCards(cardsPerPair: Map<GameTerm, Collection<GameWord>>): Boolean {
        var allPairsFine = true

        for (cardsOfPair in cardsPerPair.values) {
            allPairsFine = allPairsFine and (cardsOfPair.size == 2)
        }

        return allPairsFine
    }
}

/*
 * Builds a game's term set by ranking a category's terms on their recorded score for one game,
 * lowest first, taking the first numberOfTerms and passing them through ItemShuffler. Scores are
 * grouped in a TreeMap keyed by score, then flattened in ascending order and resolved to GameTerm
 * objects through the category's termsByName.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.GameTermsFactory
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.memorygame.itemshuffler.ItemShuffler
import com.sybeno.tkl.service.statistics.demo.TermTestResultRecord
import java.util.TreeMap

class BilingualGameTermsFactory(private val statisticsRepository: StatisticsRepository) : GameTermsFactory {
    override fun newGameTerms(category: Category, numberOfTerms: Int, game: Game): GameTerms {
        val terms = BilingualTermGameTerms()
        terms.addAll(getTermsWithLowestScoreRandomSorted(category, numberOfTerms, game))
        return terms
    }

    private fun getTermsWithLowestScoreRandomSorted(category: Category, numberOfTerms: Int, game: Game): List<GameTerm> {
        val allGameTermsWithLowestScore: MutableList<GameTerm> = ArrayList()
        // TreeMap iterates scores in ascending order, so the list runs from lowest to highest
        // score, and ties keep HashSet order. Example: b→0, a→2, c→2 gives b first, then a and c
        // in either order.
        for ((score, value) in getScoredTerms(category, game)) {
            allGameTermsWithLowestScore.addAll(value.map { termCode -> category.termsByName[termCode] ?: error("Unknown game term: $termCode, for category: ${category.name}, in the score repository.") })
        }
        // Needs at least numberOfTerms entries, or subList throws IndexOutOfBoundsException.
        val lowestScoringGameTerms = allGameTermsWithLowestScore.subList(0, numberOfTerms)

        return getRandomSubsetFromSet(lowestScoringGameTerms, numberOfTerms)
    }

    private fun getScoredTerms(category: Category, game: Game): TreeMap<Int, MutableSet<String>> {
        val termNamesByScore = TreeMap<Int, MutableSet<String>>()
        for ((gameTermName, results) in statisticsRepository.allStatistics.get(category.name)!!.allGameTerms) {
            // Throws if the category or this game has no statistics, or if the record is not a
            // TermTestResultRecord.
            val score = (results[game]!!.record as TermTestResultRecord).totalScoreAfterThisResult
            val terms = getGameTerms(termNamesByScore, gameTermName, score)
            // Storing back is required because getGameTerms may have created a new set.
            termNamesByScore[score] = terms
        }
        return termNamesByScore
    }

    private fun getGameTerms(termNamesByScore: TreeMap<Int, MutableSet<String>>,
                             gameTerm: String, score: Int): MutableSet<String> {
        val terms = termNamesByScore[score] ?: HashSet()
        terms.add(gameTerm)
        return terms
    }

    private fun getRandomSubsetFromSet(allTerms: Collection<GameTerm>, numberOfPairs: Int): List<GameTerm> {
        val shuffler = ItemShuffler(allTerms, numberOfPairs)
        return shuffler.get()
    }
}

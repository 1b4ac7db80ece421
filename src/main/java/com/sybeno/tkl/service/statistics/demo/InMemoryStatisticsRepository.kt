/*
 * Keeps running per-game scores for every term of every category in memory, in a tree built on the
 * first getAllStatistics call: category name, then term code, then game, then a record whose total
 * starts at 0. Each addTermTestResult walks that tree by the result's category, term and game. It
 * adds the game's success score or subtracts its failure penalty, clamps the total between 0 and
 * the game's maximum, and stores a fresh record. The tree reflects only the categories
 * categoryFinder returned at that first access.
 */
package com.sybeno.tkl.service.statistics.demo

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.api.statistics.TermTestResult
import com.sybeno.tkl.service.api.statistics.data.AllStatistics
import com.sybeno.tkl.service.api.statistics.data.CategoryStatistics
import com.sybeno.tkl.service.api.statistics.data.GameStatistics
import com.sybeno.tkl.service.api.statistics.data.GameTermStatistics
import com.sybeno.tkl.service.statistics.data.AllStatisticsImpl
import com.sybeno.tkl.service.statistics.data.CategoryStatisticsImpl
import com.sybeno.tkl.service.statistics.data.GameStatisticsImpl
import com.sybeno.tkl.service.statistics.data.GameTermStatisticsImpl
import kotlin.math.max
import kotlin.math.min

class InMemoryStatisticsRepository(private val learningLanguage: Language,
                                   private val categoryFinder: CategoryFinder)
    : StatisticsRepository {

    /**
     * Null until orInitAllResults builds it on first use; after that it is never rebuilt.
     */
    private var lazyInitializedAllResults: AllStatisticsImpl? = null

    override fun getAllStatistics(): AllStatistics {
        return orInitAllResults()
    }

    override fun addTermTestResult(termTestResult: TermTestResult) {
        val game = termTestResult.game
        // The cast is unchecked, but the tree built here holds only GameStatisticsImpl values,
        // whose record type is TermTestResultRecord.
        @Suppress("UNCHECKED_CAST")
        val gameResultRepository = getGameResultRepository(termTestResult) as GameStatistics<TermTestResultRecord>
        val newRawTotalScore = calculateNewRawTotalScore(gameResultRepository.record.totalScoreAfterThisResult, termTestResult)
        val newLimitedTotalScore = limitRawTotalScore(game, newRawTotalScore)
        // A new record is built instead of editing the old one, and only the clamped total is
        // carried into it.
        gameResultRepository.record = TermTestResultRecord.newBuilder().totalScoreAfterThisResult(newLimitedTotalScore).build()
    }

    private fun getGameResultRepository(termTestResult: TermTestResult): GameStatistics<*> {
        // A category, term or game missing from the tree makes one of these get calls throw; no
        // entry is created on demand.
        return getAllStatistics().get(termTestResult.categoryName).get(termTestResult.termCode).get(termTestResult.game)
    }

    private fun calculateNewRawTotalScore(totalScoreAfterPreviousResult: Int,
                                          termTestResult: TermTestResult): Int {
        return if (termTestResult.isSuccess)
            totalScoreAfterPreviousResult + termTestResult.game.successScore
        else
            totalScoreAfterPreviousResult - termTestResult.game.failurePenalty
    }

    private fun limitRawTotalScore(game: Game, rawTotalScore: Int): Int {
        // With a maximum of 10: a previous total of 9 and a success score of 3 give a raw 12,
        // stored as 10. A previous total of 1 and a penalty of 2 give a raw -1, stored as 0.
        return max(0, min(game.maximumTotalScore, rawTotalScore))
    }

    private fun orInitAllResults(): AllStatistics {
        if (this.lazyInitializedAllResults == null) {
            initAllResults()
        }
        // initAllResults has assigned the field by this point, so the !! cannot fail here.
        return this.lazyInitializedAllResults!!
    }

    private fun initAllResults() {
        this.lazyInitializedAllResults = AllStatisticsImpl()
        val categories = categoryFinder.findAll()
        for (category in categories) {
            this.lazyInitializedAllResults!!.put(category.name, createCategoryRepository(category))
        }
    }

    private fun createCategoryRepository(category: Category): CategoryStatistics {
        val impl = CategoryStatisticsImpl()
        for (term in category.terms) {
            // Each term gets its own GameTermStatisticsImpl, so scores of different terms never
            // share state.
            impl.put(term.termCode, createGameTermResultRepository())
        }
        return impl
    }

    private fun createGameTermResultRepository(): GameTermStatistics {
        val impl = GameTermStatisticsImpl()
        // Game.values() covers every enum constant, so each term holds a record for every game.
        for (game in Game.values()) {
            impl.put(game, createGameResultRepository(game))
        }
        return impl
    }

    private fun createGameResultRepository(game: Game): GameStatisticsImpl {
        // Every game's total starts at 0, which is also the lower clamp bound.
        return GameStatisticsImpl(game, TermTestResultRecord.newBuilder().totalScoreAfterThisResult(0).build())
    }
}

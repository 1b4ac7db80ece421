/*
 * Holds the per-term statistics of one category in a map keyed by term code, filled by put and
 * read by get, which throws IllegalStateException for an unknown code.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.data.CategoryStatistics
import com.sybeno.tkl.service.api.statistics.data.GameTermStatistics

import java.util.HashMap

class CategoryStatisticsImpl : CategoryStatistics {

    private val resultRepository = HashMap<String, GameTermStatistics>()
    /**
     * Refers to the same map as resultRepository, so getAllGameTerms hands out the live, mutable
     * map and changes made through either name are seen by both.
     */
    private val allGameTerms: HashMap<String, GameTermStatistics> = resultRepository

    override fun getAllGameTerms(): HashMap<String, GameTermStatistics> = allGameTerms
    override fun get(gameTermCode: String): GameTermStatistics = resultRepository[gameTermCode] ?: throw IllegalStateException("Requested results for term: $gameTermCode, for which no results were stored yet.")
    fun put(gameTermCode: String, repository: GameTermStatistics) {
        resultRepository.put(gameTermCode, repository)
    }
}

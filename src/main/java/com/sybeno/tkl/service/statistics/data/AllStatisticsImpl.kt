/*
 * Holds per-category statistics in a map keyed by category name, filled through put and read
 * through get, which throws IllegalStateException for a name never put.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.data.AllStatistics
import com.sybeno.tkl.service.api.statistics.data.CategoryStatistics

import java.util.HashMap

class AllStatisticsImpl : AllStatistics {

    private val resultRepository = HashMap<String, CategoryStatistics>()

    override fun get(categoryName: String): CategoryStatistics = resultRepository[categoryName] ?: throw IllegalStateException("Requested results for category: $categoryName, for which no results were stored yet.")
    fun put(categoryName: String, repository: CategoryStatistics) {
        // A second put with the same name replaces the earlier entry.
        resultRepository.put(categoryName, repository)
    }
}

/*
 * Looks up the statistics of one category by its name.
 */
package com.sybeno.tkl.service.api.statistics.data

interface AllStatistics {
    fun get(categoryName: String): CategoryStatistics
}

/*
 * Stores and clears game results, and reads back only those within the configured maximum age,
 * filtered, newest first.
 */
package com.sybeno.tkl.service.api.testresult

import com.badlogic.gdx.utils.Predicate

interface TestResultRepository {
    fun save(gameResult: GameResult)
    fun clearAll()
    fun hasTestResultsWithinConfiguredMaxAge(): Boolean
    fun getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter: Predicate<GameResult>): List<GameResult>
}

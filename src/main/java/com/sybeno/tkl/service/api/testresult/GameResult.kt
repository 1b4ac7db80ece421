/*
 * Contract for one stored game session result: its end time is mutable, it converts to Properties,
 * and it can be tested against a game and a category.
 */
package com.sybeno.tkl.service.api.testresult

import com.sybeno.tkl.service.api.domain.Category
import java.util.Properties

/**
 * One stored game session result.
 */
interface GameResult {
    var endTimestampInMillis: Long
    val hasFinishedFirstItem: Boolean
    fun toProperties(): Properties
    fun isGame(game: GameWithResult): Boolean
    fun hasCategory(category: Category): Boolean
}

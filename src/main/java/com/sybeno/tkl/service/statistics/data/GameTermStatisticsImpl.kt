/*
 * Maps each game to its statistics for a single term, filled through put.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.data.GameStatistics
import com.sybeno.tkl.service.api.statistics.data.GameTermStatistics

import java.util.HashMap

class GameTermStatisticsImpl : GameTermStatistics {

    private val resultRepository = HashMap<Game, GameStatistics<*>>()

    /**
     * Unlike the category and term lookups, a missing game fails through !! with a
     * NullPointerException rather than an IllegalStateException.
     */
    override fun get(game: Game): GameStatistics<*> = resultRepository[game]!!

    fun put(game: Game, repository: GameStatistics<*>) {
        resultRepository.put(game, repository)
    }
}

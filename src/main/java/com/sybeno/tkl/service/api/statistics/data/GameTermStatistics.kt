/*
 * Holds a term's statistics per game, read with the index operator.
 */
package com.sybeno.tkl.service.api.statistics.data

import com.sybeno.tkl.service.api.statistics.Game

interface GameTermStatistics {
    operator fun get(game: Game): GameStatistics<*>
}

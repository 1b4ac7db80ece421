/*
 * Holds one game's current result record; the game is only stored, while record can be reassigned
 * by callers.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.data.GameStatistics
import com.sybeno.tkl.service.statistics.demo.TermTestResultRecord

class GameStatisticsImpl(private val game: Game, override var record: TermTestResultRecord) : GameStatistics<TermTestResultRecord>

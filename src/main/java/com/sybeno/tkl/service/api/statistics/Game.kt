/*
 * Quiz successes earn 2 and the others 1; each failure costs 1, and totals cap at 10.
 */
package com.sybeno.tkl.service.api.statistics

/**
 * The game kind that term statistics are kept per.
 */
enum class Game(val successScore: Int, val failurePenalty: Int, val maximumTotalScore: Int) {
    TERM_MEMORY(1, 1, 10),
    TERM_PUZZLE(1, 1, 10),
    TERM_QUIZ(2, 1, 10);
}

/*
 * Builds a new MemoryGame from a category alone, taking no size parameter.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.Category

interface MemoryGameFactory {
    fun newGame(category: Category): MemoryGame
}

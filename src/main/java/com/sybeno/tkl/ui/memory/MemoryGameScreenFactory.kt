/*
 * Creates a memory screen for a given category, game and listener.
 */
package com.sybeno.tkl.ui.memory

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.memory.MemoryGame

interface MemoryGameScreenFactory {
    fun create(category: Category, game: MemoryGame, listener: MemoryGameScreenListener): MemoryGameScreen
}

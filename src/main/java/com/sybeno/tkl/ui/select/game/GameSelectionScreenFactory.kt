/*
 * Builds the game selection screen for one category, given its listener.
 */
package com.sybeno.tkl.ui.select.game

import com.sybeno.tkl.service.api.domain.Category

interface GameSelectionScreenFactory {
    fun create(category: Category, listener: GameSelectionScreenListener): GameSelectionScreen
}

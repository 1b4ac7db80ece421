/*
 * Supplies a mode selection screen for one category, reporting to the given listener.
 */
package com.sybeno.tkl.ui.select.gamemode

import com.sybeno.tkl.service.api.domain.Category

interface GameModeSelectionScreenFactory {
    fun create(category: Category, listener: GameModeSelectionScreenListener): GameModeSelectionScreen
}

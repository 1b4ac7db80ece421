/*
 * Declares how the category workflow starts and the one callback through which it hands control
 * back when the category is left.
 */
package com.sybeno.tkl.ui.game

import com.sybeno.tkl.service.api.domain.Category

/**
 * Everything that happens after a category was chosen: game selection, the games and their
 * finish, until the user leaves the category.
 */
interface GameSelectionWorkflow {
    fun start(category: Category, listener: GameCategoryEventListener)

    interface GameCategoryEventListener {
        fun onCloseScreen()
    }
}

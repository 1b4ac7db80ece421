/*
 * Supplies a slideshow over the given terms of a category, reporting to the given listener.
 */
package com.sybeno.tkl.ui.slideshow

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.ui.game.GameScreenListener

interface SlideshowScreenFactory {
    fun create(category: Category, terms: List<GameTerm>, listener: GameScreenListener): SlideshowScreen
}

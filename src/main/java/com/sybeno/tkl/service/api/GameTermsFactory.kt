/*
 * Builds the terms for one game from a category, a count and a game kind.
 */
package com.sybeno.tkl.service.api

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.statistics.Game

interface GameTermsFactory {
    fun newGameTerms(category: Category, numberOfTerms: Int, game: Game): GameTerms
}

/*
 * Maps a word to its definite Article, which carries only a sound resource name.
 */
package com.sybeno.tkl.service.api.language

import com.sybeno.tkl.service.api.domain.GameWord

interface ArticleFinder {
    /**
     * The definite article that goes with the word, or null when it takes none.
     */
    fun definiteArticle(gameWord: GameWord): Article?
}

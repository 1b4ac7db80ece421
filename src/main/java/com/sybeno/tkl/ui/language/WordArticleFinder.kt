/*
 * Looks up the language's set of articles and compares it with the lowercased first
 * space-separated token of the trimmed text. On a match, it builds the sound path from that token.
 */
package com.sybeno.tkl.ui.language

import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.language.Article
import com.sybeno.tkl.service.api.language.ArticleFinder

/**
 * Finds the definite article a word's text starts with ("de hond", "la pomo"), in the languages
 * that have one, and names the sound that speaks it: sounds/<languageCode>/articles/<article>.mp3.
 */
class WordArticleFinder : ArticleFinder {

    override fun definiteArticle(gameWord: GameWord): Article? {
        // A language missing from the map, such as "en", returns null before the text is read.
        val articles = DEFINITE_ARTICLES[gameWord.getLanguageCode()] ?: return null
        val text = gameWord.text.trim()
        val firstSpace = text.indexOf(' ')
        // The text needs a space after at least one character, so a single word like "hond" yields
        // null.
        if (firstSpace <= 0) return null
        val firstWord = text.substring(0, firstSpace).lowercase()
        if (firstWord !in articles) return null
        return Article("sounds/${gameWord.getLanguageCode()}/articles/$firstWord.mp3")
    }

    companion object {
        private val DEFINITE_ARTICLES = mapOf(
            "nl" to setOf("de", "het"),
            "es" to setOf("el", "la", "los", "las"),
            "eo" to setOf("la")
        )
    }
}

/*
 * Builds a card from one word: the text and spoken resource come from the word, the image from the
 * term the word belongs to.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.memory.MemoryCard

/**
 * A card showing the word in one specific language.
 */
class SpecificLanguageGameMemoryCard(override val word: GameWord) : MemoryCard {
    val pair: GameTerm = word.getTerm()
    override val text: String = word.text
    override val spokenTextResourceName: String = word.getSpokenTextResourceName()
    /**
     * The image comes from the term, so cards for words of the same term show the same image.
     */
    override val imageResourceName: String = pair.imageResourceName
}

/*
 * Copies the four card properties once, at construction, so later changes to the source card do
 * not show through.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.memory.MemoryCard

/**
 * Immutable copy of a card.
 */
class SnapshotMemoryCard(card: MemoryCard) : MemoryCard {
    /**
     * Only the reference is copied; the GameWord object itself is shared with the source card.
     */
    override val word: GameWord = card.word
    override val text: String = card.text
    override val spokenTextResourceName: String = card.spokenTextResourceName
    override val imageResourceName: String = card.imageResourceName
}

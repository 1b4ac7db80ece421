/*
 * Every member is a read-only val, so callers can only read a card face.
 */
package com.sybeno.tkl.service.api.domain.memory

import com.sybeno.tkl.service.api.domain.GameWord

/**
 * One face of a memory card: the word shown, its sound and its picture.
 */
interface MemoryCard {
    val word: GameWord
    val text: String
    val spokenTextResourceName: String
    val imageResourceName: String
}

/*
 * Its name hides kotlin.Pair wherever it is imported; soundresourceName is nullable, so a match
 * may have no sound.
 */
package com.sybeno.tkl.service.api.domain.memory

import com.sybeno.tkl.service.api.domain.GameTerm

/**
 * The two cards of a found match plus the match sound.
 */
interface Pair {
    val gameTerm: GameTerm
    val primaryMemoryCard: MemoryCard
    val secondaryMemoryCard: MemoryCard
    val soundresourceName: String?
}

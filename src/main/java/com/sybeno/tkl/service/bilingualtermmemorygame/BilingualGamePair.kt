/*
 * Holds one game term together with its two memory cards and an optional sound resource name. Both
 * cards are lateinit, so reading either before setCards throws
 * UninitializedPropertyAccessException.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.memory.MemoryCard
import com.sybeno.tkl.service.api.domain.memory.Pair

class BilingualGamePair(override val gameTerm: GameTerm) : Pair {
    override lateinit var primaryMemoryCard: MemoryCard
    override lateinit var secondaryMemoryCard: MemoryCard

    /**
     * Private storage that lets soundresourceName stay read-only through Pair while this class can
     * still change it.
     */
    private var soundResourceNameProperty: String? = null

    fun setCards(primaryMemoryCard: MemoryCard, secondaryMemoryCard: MemoryCard) {
        this.primaryMemoryCard = primaryMemoryCard
        this.secondaryMemoryCard = secondaryMemoryCard
    }

    fun setSoundResourceName(soundResourceName: String?) {
        soundResourceNameProperty = soundResourceName
    }

    override val soundresourceName: String?
        get() = soundResourceNameProperty
}

/*
 * Holds one immutable category of game terms, assembled through a mutable Builder obtained from
 * newBuilder(). The constructor reads each Builder field once and fails with IllegalStateException
 * when a required one is null. It takes a snapshot of the term collection, and lookups by code go
 * through a map built from that snapshot. Identity rests on the name alone.
 */
package com.sybeno.tkl.service.api.domain

import java.util.Collections

class Category private constructor(
    builder: Builder
) {
    val name: Name = checkNotNull(builder.name) { "name" }
    private val resourceName: ResourceName = checkNotNull(builder.resourceName) { "resourceName" }
    /**
     * The terms are copied into a new ArrayList before wrapping, so later changes to the
     * collection passed to the Builder do not show through this list.
     */
    val terms: List<GameTerm> = Collections.unmodifiableList(ArrayList(builder.terms))
    val soundResourceName: ResourceName = checkNotNull(builder.soundResourceName) { "soundResourceName" }
    val backgroundImageResourceName: ResourceName = checkNotNull(builder.backgroundImageResourceName) { "backgroundImageResourceName" }
    /**
     * The map is keyed by each term's termCode; if two terms share a code, associateBy keeps the
     * later one, so getTermByCode returns that one.
     */
    val termsByName: Map<Name, GameTerm> = terms.associateBy(GameTerm::termCode)

    val displayNameNativeLanguage: Name = checkNotNull(builder.displayNameNativeLanguage)

    fun getTermByCode(name: Name): GameTerm {
        return termsByName[name]
            ?: throw IllegalArgumentException("No term for name: $name")
    }

    class Builder {

        internal var name: Name? = null
        internal var resourceName: ResourceName? = null
        internal var displayNameNativeLanguage: Name? = null
        internal var soundResourceName: ResourceName? = null
        internal var backgroundImageResourceName: ResourceName? = null
        internal var terms: Collection<GameTerm> = ArrayList()

        fun name(value: Name) = apply { this.name = value }
        fun resourceName(value: Name) = apply { this.resourceName = value }
        fun displayNameNativeLanguage(value: Name) = apply { this.displayNameNativeLanguage = value }
        fun soundResourceName(value: ResourceName) = apply { this.soundResourceName = value }
        fun backgroundImageResourceName(value: ResourceName) = apply { this.backgroundImageResourceName = value }
        fun terms(value: Collection<GameTerm>) = apply { this.terms = value }

        fun build(): Category {
            return Category(this)
        }
    }

    /**
     * Equality and hashCode both use only name, so two categories with the same name but different
     * terms are equal and hash alike.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Category) return false
        if (other === this) return true

        return name == other.name
    }

    override fun toString(): String {
        return "Category(name=$name)"
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

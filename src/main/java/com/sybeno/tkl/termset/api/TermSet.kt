/*
 * Holds a named set of terms, per-language display metadata and two image resource names, built
 * through the nested Builder. The Builder collects values into nullable fields, and the private
 * constructor checks those fields and copies them. Every lookup by language goes through one
 * private helper, which fails when that language has no metadata. A copying builder turns a
 * finished set into a new, edited one.
 */
package com.sybeno.tkl.termset.api

import java.util.HashMap
import java.util.LinkedHashSet

class TermSet private constructor(builder: Builder) {
    private lateinit var terms: List<Term>
    lateinit var name: String
    private lateinit var localizedTermsetMetadataMap: Map<TsLanguage, LocalizedTermSetMetadata>
    lateinit var imageResourceName: String
    lateinit var backgroundImageResourceName: String

    init {
        // If any required builder value is missing, construction throws IllegalStateException, so
        // build fails before a partial set exists.
        terms = builder.terms ?: throw IllegalStateException("terms")
        name = builder.name ?: throw IllegalStateException("Required value was null.")
        // The metadata map is copied, so later addLocalizedTermsetMetadata calls on the same
        // builder do not change this set; the map may be empty.
        localizedTermsetMetadataMap = HashMap(builder.localizedTermsetMetadataMap)
        imageResourceName = builder.imageResourceName ?: throw IllegalStateException("imageResourceName")
        backgroundImageResourceName =
            builder.backgroundImageResourceName ?: throw IllegalStateException("backgroundImageResourceName")
    }

    // For Kryo, which needs a no-arg constructor and then sets every field itself.
    private constructor() : this(Builder().terms(ArrayList()).name("").imageResourceName("").backgroundImageResourceName(""))

    /**
     * Equality and hashCode use only name, so two sets with the same name but different terms
     * compare equal and collide in hash collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermSet) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    fun getMarketingSentence(language: TsLanguage): String {
        return localizedTermSetMetadata(language).marketingSentence
    }

    /**
     * The three per-language getters share this helper; a language with no entry throws
     * IllegalStateException carrying that language's name instead of returning null.
     */
    private fun localizedTermSetMetadata(language: TsLanguage): LocalizedTermSetMetadata {
        return localizedTermsetMetadataMap[language]
                ?: throw IllegalStateException(language.toString())
    }

    fun getCapitalizedDisplayName(language: TsLanguage): String {
        return localizedTermSetMetadata(language).capitalizedDisplayName
    }

    fun getSpokenTextResourceName(language: TsLanguage): String {
        return localizedTermSetMetadata(language).spokenTextResourceName
    }

    /**
     * Keeps the order of terms and drops duplicates by Term equality; returns an empty set when no
     * term passes supportsLanguages.
     */
    fun getTermsSupportingLanguages(nativeLanguage: TsLanguage, learningLanguage: TsLanguage): Set<Term> {
        val terms: MutableSet<Term> = LinkedHashSet(this.terms.size)
        for (term in this.terms) {
            if (term.supportsLanguages(nativeLanguage, learningLanguage)) {
                terms.add(term)
            }
        }
        return terms
    }

    /**
     * Visits both image names, each language's spoken text name and, for every term, its image,
     * optional match sound and localized spoken texts; a term with a null imageResourceName throws
     * at the !!.
     */
    fun assertResourcesExists() {
        assertResourceExists(imageResourceName)
        assertResourceExists(backgroundImageResourceName)
        for ((_, value) in localizedTermsetMetadataMap) {
            assertResourceExists(value.spokenTextResourceName)
        }
        for (term in terms) {
            assertResourceExists(term.imageResourceName!!)
            assertNullableResourceExists(term.optionalTermMatchSoundResourceName)
            for (translatedTerm in term.localizedTerms.values) {
                assertResourceExists(translatedTerm.spokenTextResourceName)
            }
        }
    }

    /**
     * Null names are skipped because a term's match sound is optional.
     */
    private fun assertNullableResourceExists(resourceName: String?) {
        resourceName?.let { assertResourceExists(it) }
    }

    // No resource lookup is performed.
    private fun assertResourceExists(resourceName: String) {
    }

    /**
     * Fields start null; terms, name and both image names must be set before build, while metadata
     * entries are optional.
     */
    class Builder {
        internal var terms: MutableList<Term>? = null
        internal var name: String? = null
        internal val localizedTermsetMetadataMap = HashMap<TsLanguage, LocalizedTermSetMetadata>()
        internal var imageResourceName: String? = null
        internal var backgroundImageResourceName: String? = null
        fun terms(terms: MutableList<Term>): Builder {
            this.terms = terms
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun imageResourceName(imageResourceName: String): Builder {
            this.imageResourceName = imageResourceName
            return this
        }

        fun backgroundImageResourceName(backgroundImageResourceName: String): Builder {
            this.backgroundImageResourceName = backgroundImageResourceName
            return this
        }

        /**
         * Adding the same language again replaces its earlier metadata.
         */
        fun addLocalizedTermsetMetadata(language: TsLanguage, value: LocalizedTermSetMetadata): Builder {
            localizedTermsetMetadataMap[language] = value
            return this
        }

        fun build(): TermSet {
            return TermSet(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * Copies terms into a new list and the metadata entries into the builder's own map, so
         * editing the builder leaves copy unchanged, though the Term objects are shared.
         */
        fun newBuilder(copy: TermSet): Builder {
            val builder = Builder()
            builder.terms = copy.terms.toMutableList()
            builder.name = (copy.name)
            builder.imageResourceName = (copy.imageResourceName)
            builder.backgroundImageResourceName = (copy.backgroundImageResourceName)
            builder.localizedTermsetMetadataMap.putAll(copy.localizedTermsetMetadataMap)
            return builder
        }
    }
}

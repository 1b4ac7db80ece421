/*
 * Describes a term by name, image resource, example-image flag, optional match sound and one
 * LocalizedTerm per TsLanguage. Builder gathers the values, build() validates the required ones
 * and snapshots the language map, and newBuilder(copy) seeds a Builder from an existing Term to
 * make edited copies. Callers can test language coverage with supportsLanguages before reading a
 * single translation.
 */
package com.sybeno.tkl.termset.api

class Term private constructor() {
    private constructor(builder: Builder) : this() {
        this.name = builder.name ?: error("name")
        // Name and image resource name are required and throw IllegalStateException naming the
        // field when unset; the flag defaults to false and the sound may stay null.
        this.imageResourceName = builder.imageResourceName ?: error("imageResourceName")
        this.isExampleImage = builder.isExampleImage
        this.optionalTermMatchSoundResourceName = builder.termMatchSoundResourceName
        // Copying the map keeps later addLocalized calls on a reused builder from changing this
        // Term.
        this.localizedTerms = LinkedHashMap(builder.localizedTerms)
    }

    lateinit var name: String
    var imageResourceName: String? = null
    var isExampleImage: Boolean = false

    var optionalTermMatchSoundResourceName: String? = null
    internal lateinit var localizedTerms: Map<TsLanguage, LocalizedTerm>

    fun getLocalizedTerms(): Collection<LocalizedTerm> {
        return localizedTerms.values
    }

    fun getLocalizedTerm(language: TsLanguage): LocalizedTerm {
        // Throws NullPointerException when the language has no entry; supportsLanguages can check
        // both languages first.
        return localizedTerms[language]!!
    }

    fun supportsLanguages(nativeLanguage: TsLanguage, learningLangauge: TsLanguage): Boolean {
        return this.localizedTerms.containsKey(nativeLanguage) && this.localizedTerms.containsKey(learningLangauge)
    }

    /**
     * Equality and hash are by name alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Term) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        // Uses only the name, matching equals, so terms with equal names share a hash.
        return name.hashCode()
    }

    override fun toString(): String {
        return "Term{" +
                "name='" + name + '\'' +
                '}'
    }

    class Builder {
        internal var name: String? = null
        internal var imageResourceName: String? = null
        internal var isExampleImage: Boolean = false
        internal var termMatchSoundResourceName: String? = null
        internal var localizedTerms: HashMap<TsLanguage, LocalizedTerm> = HashMap()

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun imageResourceName(imageResourceName: String): Builder {
            this.imageResourceName = imageResourceName
            return this
        }

        fun isExampleImage(value: Boolean): Builder {
            this.isExampleImage = value
            return this
        }

        fun termMatchSoundResourceName(termMatchSoundResourceName: String?): Builder {
            this.termMatchSoundResourceName = termMatchSoundResourceName
            return this
        }

        fun addLocalized(language: TsLanguage, term: LocalizedTerm): Builder {
            // A second call with the same language replaces the earlier LocalizedTerm.
            localizedTerms[language] = term
            return this
        }

        fun build(): Term {
            return Term(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }

        fun newBuilder(copy: Term): Builder {
            val builder = Builder()
            builder.name = copy.name
            builder.imageResourceName = copy.imageResourceName
            builder.isExampleImage = copy.isExampleImage
            builder.termMatchSoundResourceName = copy.optionalTermMatchSoundResourceName
            // A fresh map, so edits through this builder leave the copied Term's translations
            // untouched.
            builder.localizedTerms = LinkedHashMap(copy.localizedTerms)
            return builder
        }
    }
}

/*
 * Holds one word of a term in a given language, with its text, the resource name for its spoken
 * form and a back reference to its GameTerm. Every field is required; build() fails with
 * IllegalStateException if any Builder field is null.
 */
package com.sybeno.tkl.service.api.domain

class GameWord private constructor(builder: Builder) {
    val text: Name = checkNotNull(builder.text)
    private val spokenTextResourceName = checkNotNull(builder.spokenTextResourceName)
    private val term: GameTerm
    private val languageCode: String


    init {
        this.term = checkNotNull(builder.term)
        // Only the language's code string is kept, not the Language value itself.
        this.languageCode = checkNotNull(builder.language).code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameWord) return false

        // The language code is not compared, so two words that differ only in language are equal.
        // The term comparison goes through GameTerm.equals, which compares termCode.
        return text == other.text && spokenTextResourceName == other.spokenTextResourceName && term == other.term
    }

    override fun hashCode(): Int {
        var result = term.hashCode()
        result = 31 * result + spokenTextResourceName.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    fun getSpokenTextResourceName(): ResourceName {
        return spokenTextResourceName
    }

    fun getTerm(): GameTerm {
        return term
    }

    fun getLanguageCode(): String {
        return languageCode
    }

    class Builder {
        internal var term: GameTerm? = null
        internal var language: Language? = null
        internal var spokenTextResourceName: ResourceName? = null
        internal var text: Name? = null

        fun term(value: GameTerm) = apply { this.term = value }
        fun language(value: Language) = apply { this.language = value }
        fun spokenTextResourceName(value: ResourceName) = apply { this.spokenTextResourceName = value }
        fun text(value: Name) = apply { this.text = value }

        fun build(): GameWord {
            return GameWord(this)
        }
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

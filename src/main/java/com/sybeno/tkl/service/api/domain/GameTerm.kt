/*
 * Holds one immutable game term: a code, a word in the learning language and one in the native
 * language, plus an image resource name and an optional sound resource name. The Builder carries
 * word builders, not built words. Construction hands this term to each word builder and then
 * builds it, so each GameWord points back to the term that owns it. Equality and hashing go by
 * termCode alone.
 */
package com.sybeno.tkl.service.api.domain

class GameTerm private constructor(builder: Builder) {
    val termCode: String = checkNotNull(builder.termCode)
    val nativeLanguageText: NativeLanguageText
    /**
     * This passes the term while it is still being constructed. termCode is declared above, so it
     * is already set when GameWord's equality and hashing read it. A missing word builder fails
     * with NullPointerException, and term(this) changes the caller's builder itself.
     */
    val learningWord: GameWord = builder.learningWord!!.term(this).build()
    val nativeWord: GameWord = builder.nativeWord!!.term(this).build()
    val imageResourceName: ResourceName = checkNotNull(builder.imageResourceName)
    var isExampleImage: Boolean = builder.isExampleImage
        private set
    val soundResourceName: ResourceName? = builder.soundResourceName

    /**
     * This init block runs after nativeWord is assigned because it is declared below it, so
     * nativeWord.text is available here.
     */
    init {
        nativeLanguageText = nativeWord.text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTerm) return false
        return termCode == other.termCode
    }

    override fun hashCode(): Int {
        return termCode.hashCode()
    }

    override fun toString(): String {
        return "GameTerm{" +
                "termCode='" + termCode + '\'' +
                '}'
    }

    class Builder {
        internal var termCode: String? = null
        internal var learningWord: GameWord.Builder? = null
        internal var nativeWord: GameWord.Builder? = null
        internal var imageResourceName: ResourceName? = null
        internal var isExampleImage: Boolean = false
        internal var soundResourceName: ResourceName? = null

        fun termCode(value: String) = apply { this.termCode = value }
        fun learningWord(word: GameWord.Builder) = apply { this.learningWord = word }
        fun nativeWord(word: GameWord.Builder) = apply { this.nativeWord = word }
        fun imageResourceName(value: ResourceName) = apply { this.imageResourceName = value }
        fun isExampleImage(value: Boolean) = apply { this.isExampleImage = value }
        fun soundResourceName(value: ResourceName?) = apply { this.soundResourceName = value }

        fun build(): GameTerm {
            return GameTerm(this)
        }
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

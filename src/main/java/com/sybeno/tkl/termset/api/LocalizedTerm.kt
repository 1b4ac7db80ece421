/*
 * Holds one text with its spoken-text resource name, built through Builder, which collects
 * nullable values that the private constructor checks when build() is called. Two instances are
 * equal only when both strings match.
 */
package com.sybeno.tkl.termset.api

class LocalizedTerm private constructor() {

    private constructor(builder: Builder) : this() {
        // An unset builder value makes build() throw IllegalStateException, whose message is the
        // missing field's name.
        text = builder.text ?: error("text")
        spokenTextResourceName = builder.spokenTextResourceName ?: error("spokenTextResourceName")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedTerm) return false

        if (text != other.text) return false
        return spokenTextResourceName == other.spokenTextResourceName
    }

    override fun hashCode(): Int {
        // Combines both hashes; for example, a text hash of 2 and a spoken hash of 5 give 31*2+5 =
        // 67.
        var result = text.hashCode()
        result = 31 * result + spokenTextResourceName.hashCode()
        return result
    }

    lateinit var text: String
    lateinit var spokenTextResourceName: String

    class Builder {
        fun text(value: String): Builder {
            text = value
            return this
        }

        fun spokenTextResourceName(value: String): Builder {
            spokenTextResourceName = value
            return this
        }

        fun build(): LocalizedTerm {
            return LocalizedTerm(this)
        }

        internal var text: String? = null
        internal var spokenTextResourceName: String? = null
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}

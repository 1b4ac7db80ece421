/*
 * Carries three display strings for a localized term set, assembled through Builder, whose
 * nullable values the private constructor checks when build() is called. No equals or hashCode is
 * defined, so instances compare by identity.
 */
package com.sybeno.tkl.termset.api

class LocalizedTermSetMetadata private constructor() {

    private constructor(builder: Builder) : this() {
        // Each missing value throws IllegalStateException naming that field, checked in
        // declaration order, so with all three unset the message names marketingSentence.
        marketingSentence = builder.marketingSentence ?: error("marketingSentence")
        capitalizedDisplayName = builder.capitalizedDisplayName ?: error("capitalizedDisplayName")
        spokenTextResourceName = builder.spokenTextResourceName ?: error("spokenTextResourceName")
    }

    lateinit var marketingSentence: String
    lateinit var capitalizedDisplayName: String
    lateinit var spokenTextResourceName: String

    class Builder {
        fun marketingSentence(value: String): Builder {
            marketingSentence = value
            return this
        }

        fun capitalizedDisplayName(value: String): Builder {
            capitalizedDisplayName = value
            return this
        }

        fun spokenTextResourceName(value: String): Builder {
            spokenTextResourceName = value
            return this
        }

        fun build(): LocalizedTermSetMetadata {
            return LocalizedTermSetMetadata(this)
        }

        internal var marketingSentence: String? = null
        internal var capitalizedDisplayName: String? = null
        internal var spokenTextResourceName: String? = null
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}

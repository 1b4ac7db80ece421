/*
 * Score record built in two steps: set the total on the builder, then build copies it into a
 * read-only field.
 */
package com.sybeno.tkl.service.statistics.demo

/**
 * Immutable running score of one term in one game.
 */
class TermTestResultRecord private constructor(builder: Builder) {
    val totalScoreAfterThisResult: Int = builder.totalScoreAfterThisResult

    class Builder {
        /**
         * Stays 0 if the setter is never called before build.
         */
        internal var totalScoreAfterThisResult: Int = 0

        fun totalScoreAfterThisResult(value: Int) = apply { this.totalScoreAfterThisResult = value }

        fun build() = TermTestResultRecord(this)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

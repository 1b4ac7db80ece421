/*
 * Assembles a single result for one term, capturing the category's name, the term's code, the game
 * and a success flag. The values come from a mutable nested Builder that a caller fills through
 * chained setters and then turns into an instance with build(). The constructor is private, so
 * newBuilder() or Builder() is the only way to get an instance.
 */
package com.sybeno.tkl.service.api.statistics

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm

class TermTestResult private constructor(
        builder: Builder
) {

    val categoryName: String
    val termCode: String
    val game: Game
    val isSuccess: Boolean

    init {
        // error() throws IllegalStateException if build() runs before category, term or game has
        // been set; success is not checked and stays false unless set.
        categoryName = builder.category?.name ?: error("Required value was null.")
        termCode = builder.term?.termCode ?: error("Required value was null.")
        game = builder.game ?: error("Required value was null.")
        isSuccess = builder.success
    }

    override fun toString(): String {
        return "TermTestResult{" +
                "category=" + categoryName +
                ", term=" + termCode +
                ", game=" + game +
                ", success=" + isSuccess +
                '}'
    }

    /**
     * Each setter returns this same Builder so calls can be chained; build() may be called
     * repeatedly, and each call copies the current values into a new instance.
     */
    class Builder {
        internal var category: Category? = null
        internal var term: GameTerm? = null
        internal var game: Game? = null
        internal var success: Boolean = false

        fun category(value: Category): Builder {
            category = value
            return this
        }

        fun term(value: GameTerm): Builder {
            term = value
            return this
        }

        fun game(value: Game): Builder {
            game = value
            return this
        }

        fun success(value: Boolean): Builder {
            success = value
            return this
        }

        fun build(): TermTestResult {
            return TermTestResult(this)
        }
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }
    }
}

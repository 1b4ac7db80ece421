/*
 * Records one game session's outcome: which term codes were answered correctly or incorrectly,
 * plus start and end timestamps per term, and round-trips all of it through java.util.Properties.
 * An instance comes either from the primary constructor, followed by one addTerm call per answered
 * term, or from a Properties object written by toProperties. The two code sets and the two
 * timestamp maps are shared state: addTerm fills them, the getters read them, and serialization
 * writes the sets first and then the timestamps keyed by code.
 */
package com.sybeno.tkl.service.api.testresult

import com.sybeno.tkl.service.api.domain.Category
import java.util.Properties

class CorrectAndIncorrectTermsGameResultV1 : GameResult {

    val game: GameWithResult
    val categoryCode: String
    val totalNumberOfTerms: Int
    private val mutableCorrectTermCodes = mutableSetOf<String>()
    /**
     * Exposes the same mutable set object as the private backing field, not a copy.
     */
    val correctTermCodes = mutableCorrectTermCodes
    private val mutableIncorrectTermCodes = mutableSetOf<String>()
    val incorrectTermCodes = mutableIncorrectTermCodes
    val startTimestampInMillis: Long
    /**
     * Stays Long.MIN_VALUE until assigned, and toProperties writes whatever value it holds.
     */
    override var endTimestampInMillis = Long.MIN_VALUE
    /**
     * Keyed by term code; addTerm overwrites an existing entry, so a term added twice keeps only
     * its latest timestamps.
     */
    internal val termStartTimestampsInMillis = mutableMapOf<String, Long>()
    internal val termEndTimestampsInMillis = mutableMapOf<String, Long>()

    override val hasFinishedFirstItem: Boolean
        get() = numberOfTestedTerms > 0

    /**
     * A code present in both sets counts twice: addTerm("a", true) then addTerm("a", false) gives
     * 2, while adding "a" as correct twice gives 1.
     */
    val numberOfTestedTerms: Int
        get() = correctTermCodes.size + incorrectTermCodes.size

    constructor(game: GameWithResult, categoryCode: String, totalNumberOfTerms: Int, startTimestampInMillis: Long) {
        this.game = game
        this.categoryCode = categoryCode
        this.totalNumberOfTerms = totalNumberOfTerms
        this.startTimestampInMillis = startTimestampInMillis

        // Runs after the fields are assigned and throws IllegalStateException for 0 or any
        // negative count.
        check(totalNumberOfTerms >= 1) { "The total number of terms must be greater than or equal to 1." }
    }

    // Property names of this class serve as the keys in the serialized properties.
    constructor(properties: Properties) : this(
            game = GameWithResult.valueOf(properties.readString(CorrectAndIncorrectTermsGameResultV1::game)),
            categoryCode = properties.readString(CorrectAndIncorrectTermsGameResultV1::categoryCode),
            totalNumberOfTerms = properties.readInt(CorrectAndIncorrectTermsGameResultV1::totalNumberOfTerms),
            startTimestampInMillis = properties.readLong(CorrectAndIncorrectTermsGameResultV1::startTimestampInMillis)
    ) {
        // The codes must be loaded before their timestamps because loadTermsTimestamps iterates
        // the set just filled; a listed code with no timestamp key makes the read throw
        // IllegalArgumentException.
        mutableCorrectTermCodes.addAll(properties.readStringList(CorrectAndIncorrectTermsGameResultV1::correctTermCodes))
        loadTermsTimestamps(properties, mutableCorrectTermCodes)

        mutableIncorrectTermCodes.addAll(properties.readStringList(CorrectAndIncorrectTermsGameResultV1::incorrectTermCodes))
        loadTermsTimestamps(properties, mutableIncorrectTermCodes)

        endTimestampInMillis = properties.readLong(CorrectAndIncorrectTermsGameResultV1::endTimestampInMillis)
    }

    /**
     * Adding a code to one set never removes it from the other.
     */
    fun addTerm(termCode: String, correct: Boolean, startTimestampInMillis: Long, endTimestampInMillis: Long) {
        if (correct) {
            mutableCorrectTermCodes.add(termCode)
        } else {
            mutableIncorrectTermCodes.add(termCode)
        }

        termStartTimestampsInMillis[termCode] = startTimestampInMillis
        termEndTimestampsInMillis[termCode] = endTimestampInMillis
    }

    fun getTermStartTimestampInMillis(termCode: String): Long {
        // Throws for any code that was neither added nor loaded.
        return termStartTimestampsInMillis[termCode] ?: throw IllegalStateException("No start timestamp for: $termCode")
    }

    fun getTermEndTimestampInMillis(termCode: String): Long {
        return termEndTimestampsInMillis[termCode] ?: throw IllegalStateException("No end timestamp for: $termCode")
    }

    fun getTermDurationInMillis(termCode: String): Long {
        // For example, a start of 1000 and an end of 3500 give 2500.
        return getTermEndTimestampInMillis(termCode) - getTermStartTimestampInMillis(termCode)
    }

    private fun loadTermsTimestamps(properties: Properties, termCodes: Collection<String>) {

        for (termCode in termCodes) {
            // Reads the key "termStartTimestampsInMillis.<termCode>", matching what toProperties
            // writes.
            termStartTimestampsInMillis[termCode] = properties.readLong(CorrectAndIncorrectTermsGameResultV1::termStartTimestampsInMillis, termCode)
            termEndTimestampsInMillis[termCode] = properties.readLong(CorrectAndIncorrectTermsGameResultV1::termEndTimestampsInMillis, termCode)
        }
    }

    override fun toProperties(): Properties {
        val properties = Properties()
        properties.writeString(CorrectAndIncorrectTermsGameResultV1::game, game.name)
        properties.writeString(CorrectAndIncorrectTermsGameResultV1::categoryCode, categoryCode)
        properties.writeInt(CorrectAndIncorrectTermsGameResultV1::totalNumberOfTerms, totalNumberOfTerms)
        properties.writeLong(CorrectAndIncorrectTermsGameResultV1::startTimestampInMillis, startTimestampInMillis)
        // Codes are comma-joined in the set's insertion order, because mutableSetOf keeps that
        // order.
        properties.writeStringList(CorrectAndIncorrectTermsGameResultV1::correctTermCodes, mutableCorrectTermCodes)
        properties.writeStringList(CorrectAndIncorrectTermsGameResultV1::incorrectTermCodes, mutableIncorrectTermCodes)
        properties.writeLong(CorrectAndIncorrectTermsGameResultV1::endTimestampInMillis, endTimestampInMillis)

        // Writes one suffixed key per map entry, so every code passed to addTerm or loaded gets
        // its own start and end entry.
        for ((termCode, startTimestamp) in termStartTimestampsInMillis) {
            properties.writeLong(CorrectAndIncorrectTermsGameResultV1::termStartTimestampsInMillis, termCode, startTimestamp)
        }

        for ((termCode, endTimestamp) in termEndTimestampsInMillis) {
            properties.writeLong(CorrectAndIncorrectTermsGameResultV1::termEndTimestampsInMillis, termCode, endTimestamp)
        }

        return properties
    }

    override fun isGame(game: GameWithResult): Boolean {
        // Compares the game with === (reference identity).
        return this.game === game
    }

    override fun hasCategory(category: Category): Boolean {
        // Matches the stored code against the category's name.
        return categoryCode == category.name
    }
}

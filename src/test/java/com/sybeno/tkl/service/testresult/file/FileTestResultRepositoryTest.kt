/*
 * Saves quiz results with chosen end times into a temporary folder through
 * FileTestResultRepository. A separate repository then reads them back under a shown-age limit
 * that the test changes through a supplier, and the test also covers game filtering and clearing.
 * The fixed clock at 1000 days keeps every end time a positive value in the past.
 */
package com.sybeno.tkl.service.testresult.file

import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.utils.Predicate
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1
import com.sybeno.tkl.service.api.testresult.GameResult
import com.sybeno.tkl.service.api.testresult.GameWithResult
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.standard.library.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.util.concurrent.TimeUnit

/**
 * The rules of job 14 (written and read back is also in GameTermQuizGameTest): results are shown
 * newest first within the age the edition allows, filtered, and cleared.
 */
class FileTestResultRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val now = TimeUnit.DAYS.toMillis(1000)
    private val clock = object : Clock {
        override fun currentTimeInMillis() = now
    }
    /**
     * Read through the lambda given to each repository, so changing it affects a repository
     * already built.
     */
    private var maxAgeToShow = TimeUnit.HOURS.toMillis(24)

    private fun repository() = FileTestResultRepository(FileHandle(folder.root), clock, TimeUnit.DAYS.toMillis(14), { maxAgeToShow },
            mapOf("CorrectAndIncorrectTermsGameResultV1" to ::CorrectAndIncorrectTermsGameResultV1))

    /**
     * Each result starts 10 s before its end and holds one dog answer inside that span, so only
     * endsAgoInMillis changes order and age.
     */
    private fun result(game: GameWithResult, category: String, endsAgoInMillis: Long) =
            CorrectAndIncorrectTermsGameResultV1(game, category, 8, now - endsAgoInMillis - 10_000).apply {
                addTerm("dog", true, now - endsAgoInMillis - 9_000, now - endsAgoInMillis - 6_500)
                endTimestampInMillis = now - endsAgoInMillis
            }

    /**
     * Accepts every result, so only the age limit and the date order apply.
     */
    private fun TestResultRepository.all() = getWithinConfiguredMaxAgeSortedDescendinglyByDate(Predicate { true })

    @Test
    fun resultsAreShownNewestFirstWithinTheAgeToShowAndFiltered() {
        val writer = repository()
        writer.save(result(GameWithResult.QUIZ_READING, "animals", TimeUnit.HOURS.toMillis(2)))
        writer.save(result(GameWithResult.QUIZ_LISTENING, "fruit", TimeUnit.HOURS.toMillis(1)))
        // Three days old: outside 24 hours but within the 14-day keep age, so it stays on disk and
        // appears once the shown age grows.
        writer.save(result(GameWithResult.QUIZ_LISTENING, "animals", TimeUnit.DAYS.toMillis(3)))

        // The free edition shows 24 hours.
        val reader = repository()
        // Fruit ended 1 hour ago and animals 2 hours ago, so newest first gives fruit, then
        // animals; the 3-day result is hidden.
        assertEquals(listOf("fruit", "animals"), reader.all().map { (it as CorrectAndIncorrectTermsGameResultV1).categoryCode })

        // The full edition shows 14 days.
        maxAgeToShow = TimeUnit.DAYS.toMillis(14)
        assertEquals(3, reader.all().size)
        val listening = reader.getWithinConfiguredMaxAgeSortedDescendinglyByDate(Predicate { it.isGame(GameWithResult.QUIZ_LISTENING) })
        // Only the two listening results remain, the 1-hour one before the 3-day one.
        assertEquals(listOf(now - TimeUnit.HOURS.toMillis(1), now - TimeUnit.DAYS.toMillis(3)), listening.map { it.endTimestampInMillis })
    }

    @Test
    fun clearingEmptiesTheListOnDiskAndLaterResultsAreKeptAgain() {
        val repository = repository()
        repository.save(result(GameWithResult.QUIZ_READING, "animals", 1_000))
        assertTrue(repository.hasTestResultsWithinConfiguredMaxAge())

        repository.clearAll()
        assertFalse(repository.hasTestResultsWithinConfiguredMaxAge())
        // A new repository over the same folder also finds nothing, so clearing emptied the folder
        // and not only this instance.
        assertTrue(repository().all().isEmpty())

        repository.save(result(GameWithResult.QUIZ_LISTENING, "fruit", 1_000))
        // Saving still works after clearAll, and a fresh reader sees exactly the one new result.
        assertEquals(1, repository().all().size)
    }
}

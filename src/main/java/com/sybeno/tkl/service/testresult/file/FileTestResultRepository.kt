/*
 * Stores game results as properties files in one directory and keeps an in-memory map from
 * filename to result. The filename carries both the end timestamp and the result's class name, for
 * example "1500_FooResult.properties". Construction removes files older than the on-disk age
 * limit. Queries first load matching files that are inside the show window and not yet in the map,
 * using the factory registered for the class-name part. They then filter the map by end timestamp.
 */
package com.sybeno.tkl.service.testresult.file

import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.utils.Predicate
import com.sybeno.tkl.service.api.testresult.GameResult
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.standard.library.time.Clock

import java.io.FileOutputStream
import java.util.Properties

import javax.inject.Provider

class FileTestResultRepository(
        private val storeDirectory: FileHandle,
        private val clock: Clock,
        private val maxAgeToKeepOnDiskInMillis: Long,
        private val maxAgeToShowInMillis: Provider<Long>,
        private val classIdentifierToFactoryFunctionMap: Map<String, (Properties) -> GameResult>,
) : TestResultRepository {
    /**
     * Results are evicted only by clearAll, so saved and loaded results stay cached.
     */
    private val filenameToGameResultMap = mutableMapOf<String, GameResult>()

    init {
        deleteObsoleteFiles()
    }

    private fun deleteObsoleteFiles() {
        storeDirectory.mkdirs()
        // With now = 10000 and keep age 3000, files whose timestamp is below 7000 are deleted.
        val minimalTimestampToKeepInMillis = clock.currentTimeInMillis() - maxAgeToKeepOnDiskInMillis
        for (entry in storeDirectory.list()) {
            if (getTimestampOfFile(entry) < minimalTimestampToKeepInMillis)
                entry.delete()
        }
    }

    override fun save(gameResult: GameResult) {
        storeDirectory.mkdirs()
        // A result with the same end timestamp and class name overwrites both the file and the map
        // entry.
        val filename = getFilename(gameResult)
        filenameToGameResultMap[filename] = gameResult
        FileOutputStream(storeDirectory.child(filename).file()).use { outputStream -> gameResult.toProperties().store(outputStream, "") }
    }

    override fun clearAll() {
        filenameToGameResultMap.clear()
        // This removes the directory itself; save and the load path call mkdirs to recreate it.
        storeDirectory.deleteDirectory()
    }

    override fun hasTestResultsWithinConfiguredMaxAge(): Boolean =
            getResultsWithinConfiguredMaxAge().isNotEmpty()


    override fun getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter: Predicate<GameResult>) =
            getResultsWithinConfiguredMaxAge().filter { filter.evaluate(it) }.sortedByDescending { it.endTimestampInMillis }

    private fun getResultsWithinConfiguredMaxAge(): List<GameResult> {
        // The Provider is read on every query, so the show window can change between calls.
        val minimalTimestampForShowingResultInMillis = clock.currentTimeInMillis() - maxAgeToShowInMillis.get()
        loadUnloadedGameResultsWithinConfiguredMaxAge(minimalTimestampForShowingResultInMillis)
        // Filtering again is needed because the map can hold results that were saved or loaded
        // earlier but are now outside the window.
        return filenameToGameResultMap.values.filter { it.endTimestampInMillis >= minimalTimestampForShowingResultInMillis }
    }

    private fun loadUnloadedGameResultsWithinConfiguredMaxAge(minimalTimestampForShowingResultInMillis: Long) {
        storeDirectory.mkdirs()
        for (entry in storeDirectory.list()) {
            loadIfLaterThanTimestampAndUnloaded(entry, minimalTimestampForShowingResultInMillis)
        }
    }

    private fun loadIfLaterThanTimestampAndUnloaded(entry: FileHandle, minimalTimestampForLoading: Long) {
        // Files already present in the map are never parsed again.
        if (getTimestampOfFile(entry) >= minimalTimestampForLoading && !filenameToGameResultMap.containsKey(entry.name())) {
            loadUnloadedGameResult(entry)
        }
    }

    private fun loadUnloadedGameResult(entry: FileHandle) {
        createGameResultAndStoreInMemory(entry, loadGameResultProperties(entry))
    }

    private fun loadGameResultProperties(entry: FileHandle): Properties {
        val properties = Properties()
        entry.read().use { properties.load(it) }
        return properties
    }

    private fun createGameResultAndStoreInMemory(entry: FileHandle, gameResultProperties: Properties) {
        val nameWithoutExtension = entry.nameWithoutExtension()
        // "1500_FooResult" gives "FooResult"; a name without '_' throws an index error.
        val classIdentifier = nameWithoutExtension.split('_')[1]
        val factoryFunction = classIdentifierToFactoryFunctionMap[classIdentifier]
        // An unregistered class name throws IllegalStateException and stops the query.
        checkNotNull(factoryFunction) { "No game result factory registered for: $classIdentifier" }
        filenameToGameResultMap[entry.name()] = factoryFunction.invoke(gameResultProperties)
    }

    private fun getFilename(gameResult: GameResult): String =
            "${gameResult.endTimestampInMillis}_${gameResult.javaClass.simpleName}.properties"

    /**
     * "1500_FooResult.properties" gives 1500; a non-numeric prefix throws NumberFormatException.
     */
    private fun getTimestampOfFile(entry: FileHandle) = entry.name().substringBefore('_').toLong()
}

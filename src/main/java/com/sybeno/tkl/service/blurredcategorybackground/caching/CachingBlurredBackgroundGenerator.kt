/*
 * Caches blurred category backgrounds on disk as gzip-compressed raw pixel bytes of one shared
 * target pixmap, and falls back to a delegate provider when no cached copy exists. A properties
 * file maps each category name to a check sum that forms part of the cache filename, so at
 * construction any file of a category whose name carries another check sum is deleted. The
 * pixmap's contents belong to the category held in currentCategoryName. Loading a cached copy or
 * taking the delegate's result moves that marker, and the target pixmap's pixels are written to
 * the cache in the second case.
 */
package com.sybeno.tkl.service.blurredcategorybackground.caching

import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import java.util.Properties
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Chunk size for the buffered file streams and the copy buffer, so pixel data moves in pieces of
 * at most 16384 bytes.
 */
private const val SIXTEEN_KIBIBYTE_IN_BYTES = 1024 * 16

class CachingBlurredBackgroundGenerator(
        private val targetPixmap: Pixmap,
        checkSumsFile: FileHandle,
        private val cacheDirectory: FileHandle,
        private val delegatee: BlurredCategoryBackgroundProvider) : BlurredCategoryBackgroundProvider {

    /**
     * Name of the category whose blurred pixels the target pixmap now holds, or null before any is
     * loaded; volatile so a write from one thread is seen by others.
     */
    @Volatile
    private var currentCategoryName: String? = null

    private val FILE_FORMAT_IDENTIFIER = "gzip"
    private val checkSums = Properties()

    init {
        // Check sums must be loaded before cleanup, since deletion and every filename lookup read
        // them.
        checkSumsFile.read().use { inputStream -> checkSums.load(inputStream) }
        deleteInvalidCachedCopies()
    }

    override fun blurBackgroundIfNeeded(category: Category, backgroundTextureRegion: TextureRegion) {
        // Skips all work when the target pixmap already holds this category.
        if (category.name != currentCategoryName) {
            val validCachedCopyFile = getValidCachedCopyFile(category)
            if (validCachedCopyFile.exists()) {
                readCachedCopy(validCachedCopyFile)
                currentCategoryName = category.name
            } else {
                // On a cache miss the marker stays unchanged, so a later
                // getBlurredBackgroundPixmap call takes the delegate path and writes the cache.
                delegatee.blurBackgroundIfNeeded(category, backgroundTextureRegion)
            }
        }
    }

    override fun hasBackgroundBeenBlurred(category: Category): Boolean {
        return category.name == currentCategoryName || delegatee.hasBackgroundBeenBlurred(category)
    }

    override fun getBlurredBackgroundPixmap(category: Category): Pixmap {
        val blurredPixmap = if (category.name == currentCategoryName) {
            targetPixmap
        } else {
            val delegateeBlurredPixmap = delegatee.getBlurredBackgroundPixmap(category)
            // Saves the target pixmap's pixels, not delegateeBlurredPixmap itself, under the
            // current check sum's filename.
            writeCachedCopy(category)
            currentCategoryName = category.name
            delegateeBlurredPixmap
        }
        return blurredPixmap
    }

    private fun deleteInvalidCachedCopies() {
        if (cacheDirectory.exists()) {
            for (categoryName in checkSums.stringPropertyNames()) {
                deleteInvalidCachedCopiesOfCategory(categoryName)
            }
        }
    }

    private fun deleteInvalidCachedCopiesOfCategory(categoryName: String) {
        val (categoryCacheFilenamePrefix, validCachedCopyFilename) = getCategoryCacheFilenameParts(categoryName)
        // Cached copies of this category other than the one matching the current check sum
        val invalidCachedCopiesOfCategory = cacheDirectory.list { directory, filename ->
            filename.startsWith(categoryCacheFilenamePrefix) && filename != validCachedCopyFilename
        }
        invalidCachedCopiesOfCategory.forEach { it.delete() }
    }

    private fun readCachedCopy(validCachedCopyFile: FileHandle) {
        val targetPixmapPixels = targetPixmap.pixels

        // Prepare for writing
        targetPixmapPixels.position(targetPixmapPixels.limit())
        // Setting position to limit and then flipping keeps the limit and resets position to zero,
        // so put fills from the start; a limit of 4096 gives position 0, limit 4096.
        targetPixmapPixels.flip()

        // Copy from cached copy
        try {
            // Whether or not reading fails, the finally block leaves the limit at the number of
            // bytes copied and the position at 0.
            validCachedCopyFile.read(SIXTEEN_KIBIBYTE_IN_BYTES).use({ inputstream ->
                GZIPInputStream(inputstream).use { gzipInputStream ->
                    val intermediateBuffer = ByteArray(SIXTEEN_KIBIBYTE_IN_BYTES)
                    var readCount: Int = gzipInputStream.read(intermediateBuffer)
                    while (-1 != readCount) {
                        // ByteBuffer.put throws BufferOverflowException if the file holds more
                        // bytes than the limit allows.
                        targetPixmapPixels.put(intermediateBuffer, 0, readCount)
                        readCount = gzipInputStream.read(intermediateBuffer)
                    }
                }
            })
        } finally {
            // Ready for reading
            targetPixmapPixels.flip()

            // Ready for other actions
            targetPixmapPixels.rewind()
        }
    }

    private fun writeCachedCopy(category: Category) {
        val validCachedCopyFile = getValidCachedCopyFile(category)
        validCachedCopyFile.parent().mkdirs()
        val targetPixmapPixels = targetPixmap.pixels

        try {
            validCachedCopyFile.write(false, SIXTEEN_KIBIBYTE_IN_BYTES).use { outputstream ->
                GZIPOutputStream(outputstream).use { gzipOutputStream ->
                    val intermediateBuffer = ByteArray(SIXTEEN_KIBIBYTE_IN_BYTES)
                    // Reads from the current position up to the limit, so position must be 0; a
                    // limit of 40000 is written as 16384, 16384 and 7232 bytes.
                    var remainingPixels = targetPixmapPixels.limit()
                    while (remainingPixels > 0) {
                        val pixelsToWrite = if (remainingPixels < SIXTEEN_KIBIBYTE_IN_BYTES) remainingPixels else SIXTEEN_KIBIBYTE_IN_BYTES
                        remainingPixels -= pixelsToWrite
                        targetPixmapPixels.get(intermediateBuffer, 0, pixelsToWrite)
                        gzipOutputStream.write(intermediateBuffer, 0, pixelsToWrite)
                    }
                }
            }
        } finally {
            // Rewinds so later readers of the pixels start at byte 0 again.
            targetPixmapPixels.rewind()
        }
    }

    private fun getValidCachedCopyFile(category: Category): FileHandle {
        val (_, validCachedCopyFilename) = getCategoryCacheFilenameParts(category.name)
        return cacheDirectory.child(validCachedCopyFilename)
    }

    private fun getCategoryCacheFilenameParts(categoryName: String): Pair<String, String> {
        val checkSum = checkSums.getProperty(categoryName) ?: throw IllegalStateException("Category: $categoryName, without check sum.")
        val categoryCacheFilenamePrefix = categoryName + "-"
        // Category "forest" with check sum "abc" gives prefix "forest-" and filename
        // "forest-gzip-abc".
        val validCachedCopyFilename = categoryCacheFilenamePrefix + FILE_FORMAT_IDENTIFIER + "-" + checkSum
        return categoryCacheFilenamePrefix to validCachedCopyFilename
    }
}

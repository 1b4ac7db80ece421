/*
 * Reads the first line of an internal libGDX file once, at construction, and returns that same
 * string from every get call.
 */
package com.sybeno.tkl.service.version

import com.badlogic.gdx.Files
import com.sybeno.tkl.service.api.version.VersionRepository

class GdxInternalFileVersionRepository(private val files: Files) : VersionRepository {

    /**
     * The version is read once, at construction.
     */
    private val version: String = openVersionFile().use { it.readLine() }

    /**
     * 20 is the reader's buffer size in characters; use closes the reader right after the single
     * readLine.
     */
    private fun openVersionFile() =
        files.internal(VERSION_FILENAME).reader(
            20,
            VERSION_ENCODING_NAME
        )

    override fun get() = version
}

/*
 * Cleanup helper; it catches only Exception, so an Error thrown by close still propagates.
 */
package com.sybeno.tkl.standard.library

/**
 * Closes when non-null and swallows any exception.
 */
fun closeQuietly(closeable: AutoCloseable?) {
    try {
        closeable?.close()
    } catch (e: Exception) {
        // ignored
    }
}

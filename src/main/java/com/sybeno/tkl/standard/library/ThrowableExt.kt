/*
 * Renders a throwable as thread name, its toString and full stack trace, using "<unknown>" when no
 * name is given.
 */
package com.sybeno.tkl.standard.library

import java.io.ByteArrayOutputStream
import java.io.PrintWriter

fun Throwable.format() = this.format(Thread.currentThread().name)

fun Throwable.format(threadName: String?): String {
    val outputStream = ByteArrayOutputStream()
    val writer = PrintWriter(outputStream)
    printStackTrace(writer)
    // Closing flushes the writer into the byte stream before it is read.
    writer.close()
    return "${threadName ?: "<unknown>"} - $this:\n$outputStream"
}

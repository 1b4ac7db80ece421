/*
 * Null-tolerant helpers that split at the first space; null, empty or whitespace-only strings
 * count as blank.
 */
package com.sybeno.tkl.standard.library

fun String?.hasText() = !isNullOrEmpty() && this!!.trim().isNotEmpty()

fun String?.isBlank() = !hasText()

/**
 * For "hello big world" the first word is "hello" and the text after it is "big world".
 */
fun String?.getFirstWord() = if (isBlank()) {
    this
} else this!!.substring(0, if (this.indexOf(' ') != -1) this.indexOf(' ') else this.length)

fun String?.getTextAfterFirstWord() = if (isBlank()) {
    null
} else if (this!!.indexOf(' ') != -1) this.substring(this.indexOf(' ') + 1) else null

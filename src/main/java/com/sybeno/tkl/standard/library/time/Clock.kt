/*
 * Current wall-clock time in milliseconds, injectable in place of the system call.
 */
package com.sybeno.tkl.standard.library.time

/**
 * Replaceable wall-clock source, mainly for tests.
 */
interface Clock {
    fun currentTimeInMillis(): Long
}

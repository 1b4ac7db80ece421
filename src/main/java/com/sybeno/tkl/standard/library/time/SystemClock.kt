/*
 * Production clock backed by System.currentTimeMillis.
 */
package com.sybeno.tkl.standard.library.time

class SystemClock : Clock {
    override fun currentTimeInMillis(): Long = System.currentTimeMillis()
}

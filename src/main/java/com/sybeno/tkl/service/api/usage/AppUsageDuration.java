/*
 * Read-only source of the accumulated app usage time, in whole minutes.
 */
package com.sybeno.tkl.service.api.usage;

/**
 * Total minutes the app has been used since install; -1 until initialised. A Java interface,
 * because Kotlin callers use the property form.
 */
public interface AppUsageDuration {
    long getDurationInMinutes();
}

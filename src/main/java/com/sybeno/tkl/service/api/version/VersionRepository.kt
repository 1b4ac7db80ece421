/*
 * Supplies the app version as a string.
 */
package com.sybeno.tkl.service.api.version

interface VersionRepository {
    fun get(): String
}

/*
 * Declares the preferences that are read and written as properties, and each implementation
 * chooses the storage.
 */
package com.sybeno.tkl.service.api

interface PreferencesRepository {

    var upgradeToProNagMode: String?
    var isMusicPlaying: Boolean

}

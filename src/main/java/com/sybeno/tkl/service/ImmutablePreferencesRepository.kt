/*
 * Keeps both preferences only in memory, starting as false and null, and persists nothing.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.PreferencesRepository

class ImmutablePreferencesRepository: PreferencesRepository {
    override var isMusicPlaying: Boolean = false
    override var upgradeToProNagMode: String? = null
}

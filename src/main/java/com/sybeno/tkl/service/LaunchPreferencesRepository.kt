package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.PreferencesRepository

/**
 * Forwards to a delegatee, which starts out as an immutable preferences repository
 * and can be replaced later by another preferences repository.
 */
class LaunchPreferencesRepository(var delegatee: PreferencesRepository = ImmutablePreferencesRepository()) : PreferencesRepository {
    /**
     * Every access goes to the current delegatee. After a replacement, values set on the earlier
     * one are not carried over.
     */
    override var isMusicPlaying: Boolean
        get() = delegatee.isMusicPlaying
        set(value) {
            delegatee.isMusicPlaying = value
        }
    override var upgradeToProNagMode: String?
        get() = delegatee.upgradeToProNagMode
        set(value) {
            delegatee.upgradeToProNagMode = value
        }
}

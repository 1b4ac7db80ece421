/*
 * Stores the music and nag-mode preferences in a libGDX Preferences store. Each setter writes and
 * flushes at once, so every change is persisted immediately.
 */
package com.sybeno.tkl.service

import com.badlogic.gdx.Preferences
import com.sybeno.tkl.service.api.PreferencesRepository

class GdxPreferencesRepository(private val preferences: Preferences) : PreferencesRepository {
    /**
     * Keys that were never saved read as false here and as null for the nag mode.
     */
    override var isMusicPlaying: Boolean
        get() = preferences.getBoolean(IS_MUSIC_PLAYING, false)
        set(value) = saveBoolean(IS_MUSIC_PLAYING, value)

    override var upgradeToProNagMode: String?
        get() = preferences.getString(UPGRADE_TO_PRO_NAG_MODE, null)
        set(value) = saveString(UPGRADE_TO_PRO_NAG_MODE, value)

    private fun saveString(key: String, value: String?) {
        preferences.putString(key, value)
        preferences.flush()
    }

    private fun saveBoolean(key: String, value: Boolean) {
        preferences.putBoolean(key, value)
        preferences.flush()
    }

    companion object {
        private const val IS_MUSIC_PLAYING = "is_music_playing"
        /**
         * Changing these key strings makes previously saved values unreadable.
         */
        private const val UPGRADE_TO_PRO_NAG_MODE = "tkl_gameplay_delay_ad_mode"
    }
}

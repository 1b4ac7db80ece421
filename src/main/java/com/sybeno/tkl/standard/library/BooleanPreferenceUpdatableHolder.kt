/*
 * Exposes one boolean preference as a holder: reads fall back to the default, and writes persist
 * at once.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.Preferences

/**
 * The key is the persisted name of the value.
 */
class BooleanPreferenceUpdatableHolder(
    private val preferences: Preferences,
    private val key: String,
    private val defaultValue: Boolean
) : UpdatableHolder<Boolean> {
    override fun get(): Boolean = preferences.getBoolean(key, defaultValue)

    override fun set(value: Boolean) {
        preferences.putBoolean(key, value)
        // Flushing on every set writes to storage at once instead of waiting for a later flush.
        preferences.flush()
    }
}

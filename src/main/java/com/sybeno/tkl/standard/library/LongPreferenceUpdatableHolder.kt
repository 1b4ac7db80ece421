/*
 * Long version of the boolean preference holder: reads fall back to the default, and each set
 * flushes so the value persists at once.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.Preferences

/**
 * The key is the persisted name of the value.
 */
class LongPreferenceUpdatableHolder(
    private val preferences: Preferences,
    private val key: String,
    private val defaultValue: Long
) : UpdatableHolder<Long> {
    override fun get(): Long = preferences.getLong(key, defaultValue)

    override fun set(value: Long) {
        preferences.putLong(key, value)
        preferences.flush()
    }
}

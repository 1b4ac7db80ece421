/*
 * Keeps a single purchased flag in libGDX Preferences and flushes after every write so the state
 * survives a restart; an absent key reads as false, so a fresh install counts as not purchased.
 */
package com.sybeno.tkl.apps.free

import com.badlogic.gdx.Preferences

class PreferencePurchaseInfoRepository(private val preferences: Preferences) : PurchaseInfoRepository {

    companion object {
        private const val PURCHASED = "purchased"
    }

    override fun isPurchased(): Boolean {
        return preferences.getBoolean(PURCHASED)
    }

    override fun markAsPurchased() {
        preferences.putBoolean(PURCHASED, true)
        preferences.flush()
    }

    override fun markAsCancelled() {
        preferences.putBoolean(PURCHASED, false)
        preferences.flush()
    }
}

/*
 * Asks one question, whether ads can be shown now; decorators can wrap it.
 */
package com.sybeno.tkl.service.api.advertising

interface AdvertisingProvider {
    fun areAdsAvailable(): Boolean
}

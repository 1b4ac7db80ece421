/*
 * Reports ads as unavailable on every call, whatever the state.
 */
package com.sybeno.tkl.service.api.advertising

class NeverAvailableAdvertisingProvider : AdvertisingProvider {
    override fun areAdsAvailable() = false
}

/*
 * Wraps another AdvertisingProvider and puts a connectivity check in front of it.
 */
package com.sybeno.tkl.service.api.advertising

import com.sybeno.tkl.service.api.network.NetworkStateRegistry

/**
 * Reports no ads while offline.
 */
class UnavailableIfNoNetworkAdvertisingProvider(
    private val delegatee: AdvertisingProvider,
    private val networkStateRegistry: NetworkStateRegistry
) : AdvertisingProvider {
    /**
     * The && short-circuits, so while offline the delegatee is never asked.
     */
    override fun areAdsAvailable() = networkStateRegistry.isConnected() && delegatee.areAdsAvailable()
}

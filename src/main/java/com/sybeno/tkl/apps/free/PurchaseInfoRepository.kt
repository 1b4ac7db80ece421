/*
 * Declares one read method and two writers for the purchase state, which implementations hold.
 */
package com.sybeno.tkl.apps.free

/**
 * Remembers whether the pro edition has been bought.
 */
interface PurchaseInfoRepository {

    fun isPurchased(): Boolean

    fun markAsPurchased()

    fun markAsCancelled()
}

/*
 * Declares two methods that must agree: configure fills the PurchaseManagerConfig, and productCode
 * returns the matching identifier.
 */
package com.sybeno.tkl.apps.free

import com.badlogic.gdx.pay.PurchaseManagerConfig

/**
 * Fills the gdx-pay configuration for one store. The offer it adds first is the one bought, and
 * its identifier must equal productCode, or a restore never recognises the purchase.
 */
interface PurchaseManagerConfigurator {

    fun configure(config: PurchaseManagerConfig)

    fun productCode(): String
}

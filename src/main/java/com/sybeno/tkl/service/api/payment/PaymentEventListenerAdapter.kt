/*
 * Implements the six PaymentEventListener callbacks with empty bodies, so an open subclass
 * overrides only the purchase, restore, install or price events it handles.
 */
package com.sybeno.tkl.service.api.payment

open class PaymentEventListenerAdapter : PaymentEventListener {

    override fun purchaseFailed(cause: Throwable) {}

    override fun restoreFailed(cause: Throwable) {}

    override fun installSucceeded(purchased: Boolean) {}

    override fun purchaseSucceeded(purchaseCostInCents: Int, purchaseCostCurrency: String?) {}

    override fun installFailed(cause: Throwable) {}

    override fun getCategoryPriceFailed(cause: RuntimeException) {}
}

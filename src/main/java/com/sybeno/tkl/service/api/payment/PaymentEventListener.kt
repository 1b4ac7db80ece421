/*
 * Costs come in cents with a nullable currency, for example 299 for 2.99; price lookup failures
 * arrive as a RuntimeException.
 */
package com.sybeno.tkl.service.api.payment

interface PaymentEventListener {
    fun purchaseFailed(cause: Throwable)
    fun restoreFailed(cause: Throwable)
    fun installSucceeded(purchased: Boolean)
    fun purchaseSucceeded(purchaseCostInCents: Int, purchaseCostCurrency: String?)
    fun installFailed(cause: Throwable)
    fun getCategoryPriceFailed(cause: RuntimeException)
}

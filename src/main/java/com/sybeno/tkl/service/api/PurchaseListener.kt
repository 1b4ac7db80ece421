/*
 * Callback for PaymentManager.startPurchaseRequest: success, an error with its cause, or
 * cancellation.
 */
package com.sybeno.tkl.service.api

interface PurchaseListener {
    fun onPurchaseSuccess()
    fun onPurchaseError(e: Throwable)
    fun onPurchaseCancelled()
}

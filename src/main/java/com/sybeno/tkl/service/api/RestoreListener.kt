/*
 * Callback for PaymentManager.restorePurchases: success, invalid product codes, or an error.
 */
package com.sybeno.tkl.service.api

interface RestoreListener {
    fun onRestoreSuccess()

    /**
     * The invalid product codes, joined with " / ".
     */
    fun onRestoreInvalidProduct(productCodes: String)
    fun onRestoreError(e: Throwable)
}

/*
 * Has a single action, rate, which takes no arguments and gives no result or callback.
 */
package com.sybeno.tkl.service.api

/**
 * Opens the app store's rating page for this app.
 */
interface RateComponent {
    fun rate()
}

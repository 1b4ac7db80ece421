/*
 * Takes no arguments, so the implementation supplies what is shared.
 */
package com.sybeno.tkl.service.api

/**
 * Starts the platform's share sheet with the share title and text.
 */
interface ShareComponent {
    fun share()
}

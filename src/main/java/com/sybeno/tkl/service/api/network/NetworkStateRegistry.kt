/*
 * The listener is a lambda that receives the new connectivity as a Boolean.
 */
package com.sybeno.tkl.service.api.network

/**
 * Reports connectivity and notifies its one listener on change.
 */
interface NetworkStateRegistry {
    fun isConnected(): Boolean
    fun setListener(observer: (Boolean) -> Unit)
}

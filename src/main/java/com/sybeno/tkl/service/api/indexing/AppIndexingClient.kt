/*
 * start and end each take an AppIndexAction, marking when its screen begins and stops.
 */
package com.sybeno.tkl.service.api.indexing

/**
 * Reports the shown screen to the platform's app-indexing service.
 */
interface AppIndexingClient {
    fun start(action: AppIndexAction)
    fun end(action: AppIndexAction)
}

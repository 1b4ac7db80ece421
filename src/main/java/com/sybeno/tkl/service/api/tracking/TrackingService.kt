/*
 * Receives the screen views and events to be tracked.
 */
package com.sybeno.tkl.service.api.tracking

interface TrackingService {
    fun trackScreenView(screenViewReference: ScreenViewReference)
    fun trackEvent(event: TrackingEvent)
}

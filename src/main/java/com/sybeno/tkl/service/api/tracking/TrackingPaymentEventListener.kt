/*
 * Turns payment callbacks into tracking events, all attributed to the initialization screen.
 * Failure callbacks send the formatted exception as the label, and installSucceeded sends whether
 * a purchase exists. Callbacks not overridden here keep the behaviour of
 * PaymentEventListenerAdapter.
 */
package com.sybeno.tkl.service.api.tracking

import com.sybeno.tkl.service.api.payment.PaymentEventListenerAdapter
import com.sybeno.tkl.standard.library.format

/**
 * Payment event listener that reports payment related errors and successes to the tracking service.
 */
class TrackingPaymentEventListener(
    private val trackingService: TrackingService
) : PaymentEventListenerAdapter() {

    /**
     * INITIALIZATION needs no qualifier, so reference() without an argument is valid; one
     * reference is built once and reused for every event.
     */
    private val screenViewReference = ScreenName.INITIALIZATION.reference()

    override fun getCategoryPriceFailed(cause: RuntimeException) {
        trackEvent(Action.PAYMENT_GET_CATEGORY_PRICE_ERROR, cause.format())
    }

    override fun installSucceeded(purchased: Boolean) {
        // The label reads, for example, "has purchased: true"; this action does not require a
        // label, but one is sent anyway.
        trackEvent(Action.PAYMENT_INSTALL_SUCCESS, "has purchased: $purchased")
    }

    override fun installFailed(cause: Throwable) {
        trackEvent(Action.PAYMENT_INSTALL_FAILURE, cause.format())
    }

    override fun restoreFailed(cause: Throwable) {
        trackEvent(Action.RESTORE_ERROR, cause.format())
    }

    override fun purchaseFailed(cause: Throwable) {
        trackEvent(Action.PURCHASE_ERROR, cause.format())
    }

    private fun trackEvent(
        action: Action,
        label: String
    ) {
        // Each call passes a non-null label, so actions that require one, such as
        // PAYMENT_INSTALL_FAILURE, pass TrackingEvent's check.
        trackingService.trackEvent(TrackingEvent.newBuilder()
            .screenViewReference(screenViewReference)
            .action(action)
            .label(label)
            .build())
    }
}

package com.sybeno.tkl.androidflavor.connected.social

import com.facebook.appevents.AppEventsLogger
import com.sybeno.tkl.service.api.payment.PaymentEventListenerAdapter
import java.math.BigDecimal
import java.util.Currency

/**
 * Reports each successful purchase, with its price, to Facebook; other payment events are ignored.
 */
class FacebookPurchaseReportingEventListener(private val logger: AppEventsLogger) : PaymentEventListenerAdapter() {

    override fun purchaseSucceeded(purchaseCostInCents: Int, purchaseCostCurrency: String?) {
        if (purchaseCostCurrency != null && purchaseCostInCents >= 0) {
            logger.logPurchase(BigDecimal(purchaseCostInCents).movePointLeft(2), Currency.getInstance(purchaseCostCurrency))
        }
    }
}

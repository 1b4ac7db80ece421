/*
 * Tells whether to ask for a rating and records when the request is dismissed.
 */
package com.sybeno.tkl.service.api.raterequest

interface RateRequestNeededRepository {
    fun isUserEngagedToRate(): Boolean
    fun handleRateRequestDismissed()
}

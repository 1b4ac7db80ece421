package com.sybeno.tkl.service.api.tracking

/**
 * A tracked screen, with a qualifier such as the category for screens that need one.
 */
data class ScreenViewReference(val screenName: String, val qualifier: String?)

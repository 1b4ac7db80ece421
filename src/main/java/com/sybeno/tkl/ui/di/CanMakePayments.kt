/*
 * Reports whether the device supports in-app payments.
 */
package com.sybeno.tkl.ui.di

/**
 * Tells whether the device can make in-app payments at all.
 */
interface CanMakePayments {
    fun deviceSupportsPayments(): Boolean
}

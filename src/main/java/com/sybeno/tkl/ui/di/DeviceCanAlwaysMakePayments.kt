/*
 * Answers true for every device.
 */
package com.sybeno.tkl.ui.di

/**
 * For platforms where every device can make payments.
 */
class DeviceCanAlwaysMakePayments : CanMakePayments {
    override fun deviceSupportsPayments(): Boolean = true
}

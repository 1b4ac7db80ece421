/*
 * Declares the one call that opens the first screen of a launch.
 */
package com.sybeno.tkl.ui.firstscreen

/**
 * Shows the first screen of a normal launch.
 */
interface ApplicationFirstScreenFlow {
    fun start()
}

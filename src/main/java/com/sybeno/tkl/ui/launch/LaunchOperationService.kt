/*
 * Declares the single call that starts what a launch shows.
 */
package com.sybeno.tkl.ui.launch

/**
 * Shows what the launch asked for, or the first screen.
 */
interface LaunchOperationService {
    fun launch()
}

/*
 * Carries the deep-link path and includes it in toString.
 */
package com.sybeno.tkl.ui.launch

/**
 * Opens the category named by the last path segment of a deep link.
 */
class AppDeeplinkingLaunchOperation(val path: String) : LaunchOperation {
    override fun toString(): String = "AppDeeplinkingLaunchOperation(path=$path)"
}

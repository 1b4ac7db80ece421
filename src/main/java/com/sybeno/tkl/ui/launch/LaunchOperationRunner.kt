package com.sybeno.tkl.ui.launch

/**
 * Carries out one kind of launch operation.
 */
interface LaunchOperationRunner {
    /**
     * False when nothing could be opened for the operation.
     */
    fun launch(operation: LaunchOperation): Boolean
}

/*
 * Callback that PaymentManager.setInstallListener accepts; it has one hook that takes no
 * arguments.
 */
package com.sybeno.tkl.service.api

interface InstallListener {
    fun onInstall()
}

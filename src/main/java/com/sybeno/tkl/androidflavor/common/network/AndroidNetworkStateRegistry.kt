/*
 * Tracks network connectivity by listening for broadcasts and pushes the result to a single
 * observer. On each broadcast it fetches the ConnectivityManager from the context and then reports
 * isConnected() to the observer. Before the first broadcast the manager is null, so isConnected()
 * returns false. The device counts as connected if either the Wi-Fi or the mobile network is
 * connected.
 */
package com.sybeno.tkl.androidflavor.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.sybeno.tkl.service.api.network.NetworkStateRegistry

class AndroidNetworkStateRegistry : BroadcastReceiver(), NetworkStateRegistry {

    private var connectivityManager: ConnectivityManager? = null
    private var observer: (Boolean) -> Unit = {}

    override fun isConnected(): Boolean {
        return getConnectedForType(ConnectivityManager.TYPE_WIFI) || getConnectedForType(ConnectivityManager.TYPE_MOBILE)
    }

    /**
     * Replaces any earlier observer; only the most recent one is notified. The default observer
     * ignores updates.
     */
    override fun setListener(observer: (Boolean) -> Unit) {
        this.observer = observer
    }

    override fun onReceive(context: Context, intent: Intent) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        updateListener()
    }

    private fun updateListener() {
        observer(isConnected())
    }

    /**
     * Returns false when the manager is unset or has no info for this type.
     */
    private fun getConnectedForType(type: Int): Boolean {
        val networkInfo = connectivityManager?.getNetworkInfo(type)
        return networkInfo != null && networkInfo.isConnected
    }
}

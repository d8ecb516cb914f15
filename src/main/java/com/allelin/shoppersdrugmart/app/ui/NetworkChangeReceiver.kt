/*
 * Turns each connectivity broadcast into a Boolean pushed to the shared NetworkStatusViewModel
 * output.
 */
package com.allelin.shoppersdrugmart.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import api.NetworkStatusViewModel

class NetworkChangeReceiver(private val networkStatusViewModel: NetworkStatusViewModel) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // No active network, or one that is not connected, reports false.
        val isConnected: Boolean = activeNetwork?.isConnected ?: false
        // Every broadcast sends a value, even one that has not changed.
        networkStatusViewModel.outputs.isConnected.accept(isConnected)
    }
}

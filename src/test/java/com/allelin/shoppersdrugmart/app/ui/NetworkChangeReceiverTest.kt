package com.allelin.shoppersdrugmart.app.ui

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import api.NetworkStatusViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** The connectivity broadcast: each one reports whether a network is connected, and none counts as offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkChangeReceiverTest {

    @Suppress("DEPRECATION")
    @Test
    fun reportsOfflineWithoutAnActiveNetworkAndOnlineAgainOnceConnected() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val viewModel = NetworkStatusViewModel()
        val states = viewModel.outputs.isConnected.test()
        val receiver = NetworkChangeReceiver(viewModel)

        connectivity.setActiveNetworkInfo(null)
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        states.assertValues(false, true)
    }
}

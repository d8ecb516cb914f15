/*
 * Relays each network that ConnectivityManager reports as available to every listener of the
 * owning monitor. The subscribe task creates and registers it when the first listener arrives, and
 * the unsubscribe task unregisters it when the last one leaves.
 */
package com.lanmetix.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final ApplicationMonitorImpl monitor;

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // Read on the main thread, where subscribe and unsubscribe change the list.
        new Handler(Looper.getMainLooper()).post(() -> {
            Iterator<MonitorListener> it = monitor.listeners.iterator();
            while (it.hasNext()) {
                it.next().onNetworkAvailable();
            }
        });
    }

    public NetworkCallbackImpl(ApplicationMonitorImpl applicationMonitorImpl) {
        this.monitor = applicationMonitorImpl;
    }
}

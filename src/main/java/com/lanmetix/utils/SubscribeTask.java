/*
 * Main-thread step behind subscribe: adds a listener once and, for the first listener, starts the
 * monitor's lifecycle observation and network callback.
 */
package com.lanmetix.utils;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

public final class SubscribeTask implements Runnable {
    public final ApplicationMonitorImpl monitor;
    public final MonitorListener listener;

    public SubscribeTask(ApplicationMonitorImpl monitor, MonitorListener monitorListener) {
        this.monitor = monitor;
        this.listener = monitorListener;
    }

    @Override
    public final void run() {
        ApplicationMonitorImpl monitor = this.monitor;
        ArrayList<MonitorListener> listeners = monitor.listeners;
        MonitorListener monitorListener = this.listener;
        // Duplicate subscriptions are ignored, so each listener appears once in the list.
        if (!listeners.contains(monitorListener)) {
            // The empty check comes before the add, so setup runs only for the first listener.
            if (listeners.isEmpty()) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(monitor);

                // Without a context the lifecycle observer is still added, but no network callback
                // is made and networkCallback stays null.
                if (monitor.context == null) {
                    System.out.println("Lanmetix SDK can't subscribe for network updates because provided context is null");
                } else {
                    // Transport 1 is Wi-Fi and 0 is cellular in NetworkCapabilities; a request
                    // listing both is met by either.
                    NetworkRequest request = new NetworkRequest.Builder().addTransportType(1).addTransportType(0).build();
                    monitor.networkCallback = new NetworkCallbackImpl(monitor);

                    ((ConnectivityManager) monitor.context.getSystemService("connectivity")).registerNetworkCallback(request, monitor.networkCallback);
                }
            }
            listeners.add(monitorListener);
        }
    }
}

/*
 * Main-thread step behind unsubscribe, mirroring the subscribe task: removes a listener and, when
 * the list becomes empty, stops lifecycle observation and unregisters the network callback.
 */
package com.lanmetix.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

public final class UnsubscribeTask implements Runnable {
    public final ApplicationMonitorImpl monitor;
    public final MonitorListener listener;

    public UnsubscribeTask(ApplicationMonitorImpl monitor, MonitorListener monitorListener) {
        this.monitor = monitor;
        this.listener = monitorListener;
    }

    @Override
    public final void run() {
        ApplicationMonitorImpl monitor = this.monitor;
        ArrayList<MonitorListener> listeners = monitor.listeners;
        MonitorListener monitorListener = this.listener;
        // Listeners that were never subscribed are ignored.
        if (listeners.contains(monitorListener)) {
            listeners.remove(monitorListener);
            // Teardown happens only when the last listener leaves, matching setup on the first.
            if (listeners.isEmpty()) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(monitor);

                Context context = monitor.context;
                if (context == null) {
                    System.out.println("Lanmetix SDK can't unsubscribe from network updates because provided context is null");
                } else if (monitor.networkCallback != null) {
                    ((ConnectivityManager) context.getSystemService("connectivity")).unregisterNetworkCallback(monitor.networkCallback);
                    // Clearing the field marks the callback as unregistered; the next first
                    // subscription creates a new one.
                    monitor.networkCallback = null;
                }
            }
        }
    }
}

/*
 * Contract for a process-wide monitor that takes a context, reports whether network-state
 * permission is granted, and adds or removes listeners.
 */
package com.lanmetix.utils;

import android.content.Context;

public interface ApplicationMonitor {
    boolean hasNetworkPermission();

    void setContext(Context context);

    void subscribe(MonitorListener monitorListener);

    void unsubscribe(MonitorListener monitorListener);
}

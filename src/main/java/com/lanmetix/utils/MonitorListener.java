/*
 * Callbacks a subscriber receives on app start, app stop and each newly available network.
 */
package com.lanmetix.utils;

public interface MonitorListener {
    void onForegrounded();

    void onNetworkAvailable();

    void onBackgrounded();
}

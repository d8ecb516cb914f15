/*
 * Public access point for the package-private monitor singleton.
 */
package com.lanmetix.utils;

public final class ApplicationMonitorProvider {
    public static ApplicationMonitor get() {
        return ApplicationMonitorImpl.getInstance();
    }
}

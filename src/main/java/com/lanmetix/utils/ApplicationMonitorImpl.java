/*
 * Process-wide singleton that fans app foreground and background events out to subscribed
 * listeners and owns the network callback. subscribe and unsubscribe only post tasks to the main
 * looper, so the listener list changes on the main thread and both calls return before the change
 * takes effect. setContext must be called before the first subscribe for the network callback to
 * be registered, and before hasNetworkPermission.
 */
package com.lanmetix.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;

class ApplicationMonitorImpl implements ApplicationMonitor, LifecycleObserver {
    public static ApplicationMonitorImpl instance;
    public Context context;
    /**
     * Set while registered with ConnectivityManager; cleared when the last listener leaves.
     */
    public NetworkCallbackImpl networkCallback;
    /**
     * Holds each listener at most once, because the subscribe task checks contains first.
     */
    public final ArrayList<MonitorListener> listeners = new ArrayList<>();

    public static synchronized ApplicationMonitor getInstance() {
        ApplicationMonitorImpl applicationMonitorImpl;
        synchronized (ApplicationMonitorImpl.class) {
            if (instance == null) {
                instance = new ApplicationMonitorImpl();
            }
            applicationMonitorImpl = instance;
        }
        return applicationMonitorImpl;
    }

    private ApplicationMonitorImpl() {
    }

    @Override
    public final void subscribe(MonitorListener monitorListener) {
        new Handler(Looper.getMainLooper()).post(new SubscribeTask(this, monitorListener));
    }

    @Override
    public final void unsubscribe(MonitorListener monitorListener) {
        new Handler(Looper.getMainLooper()).post(new UnsubscribeTask(this, monitorListener));
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final boolean hasNetworkPermission() {
        // Zero is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            return true;
        }
        System.out.println("Lanmetix SDK: android.permission.ACCESS_NETWORK_STATE isn't granted. Network monitor is unavailable because ConnectivityManager require these permissions");
        return false;
    }

    /**
     * Runs only while this object is a lifecycle observer, which the first subscription adds and
     * the last unsubscription removes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        Iterator<MonitorListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onBackgrounded();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        Iterator<MonitorListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onForegrounded();
        }
    }
}

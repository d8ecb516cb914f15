package com.lanmetix.utils

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The process-wide monitor: a network that becomes available on the connectivity thread reaches
 * the subscribed listeners on the main thread, where subscribe and unsubscribe change the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationMonitorTest {

    @Test
    fun networkAvailableReachesListenersOnTheMainThread() {
        val onMain = mutableListOf<Boolean>()
        val listener = object : MonitorListener {
            override fun onForegrounded() {}
            override fun onBackgrounded() {}
            override fun onNetworkAvailable() {
                onMain.add(Looper.myLooper() == Looper.getMainLooper())
            }
        }
        val monitor = ApplicationMonitorProvider.get()
        monitor.setContext(RuntimeEnvironment.getApplication())
        monitor.subscribe(listener)
        shadowOf(Looper.getMainLooper()).idle()

        val callback = ApplicationMonitorImpl.instance.networkCallback
        Thread { callback.onAvailable(ShadowNetwork.newInstance(1)) }.apply { start() }.join()
        shadowOf(Looper.getMainLooper()).idle()
        monitor.unsubscribe(listener)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), onMain)
    }
}

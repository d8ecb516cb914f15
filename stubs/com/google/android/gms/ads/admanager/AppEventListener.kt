// Stand-in for com.google.android.gms.ads.admanager.AppEventListener (play-services-ads' API,
// which no registry here serves): app events that a loaded ad sends by name.
package com.google.android.gms.ads.admanager

fun interface AppEventListener {
    fun onAppEvent(name: String, data: String?)
}

// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads' API, which no registry
// here serves): initialising needs no network and completes at once, on the main thread.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private val completed = object : InitializationStatus {}

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(completed) }
    }
}

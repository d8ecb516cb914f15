// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (play-services-ads' API,
// which no registry here serves). No ad is ever shown: every load is answered on the main thread
// with a no-fill error, and the view stays empty.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView(context: Context) : FrameLayout(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var sizes: Array<AdSize>? = null
    private var appEventListener: AppEventListener? = null

    var adUnitId: String = ""
    var adListener: AdListener? = null

    val adSizes: Array<AdSize>?
        get() = sizes

    fun setAdSizes(vararg adSizes: AdSize) {
        sizes = arrayOf(*adSizes)
    }

    fun setAppEventListener(listener: AppEventListener?) {
        appEventListener = listener
    }

    fun loadAd(request: AdManagerAdRequest) {
        mainHandler.post {
            adListener?.onAdFailedToLoad(
                LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show.", LoadAdError.ERROR_DOMAIN, null)
            )
        }
    }

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
        removeAllViews()
    }
}

/*
 * Keeps the app's ad callbacks in one process-wide object and starts device setup in the
 * background. initialize stores the given callbacks right away, without waiting for the background
 * setup. reportEvent later sends a targeting's tracking parameters and page name to the stored
 * analytics tracker.
 */
package com.allelin.ldmediasuite.htmlads

import ads.banner.AdTargeting
import ads.request.AdEvent
import android.content.Context
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object HtmlAds {

    /**
     * Set to null by every initialize call.
     */
    var adListener: ((AdEvent) -> Unit)? = null
    var navigateWithDeepLink: ((String) -> Unit)? = null
    var errorTracker: ((HashMap<String, String>, String) -> Unit)? = null
    var adAnalyticsTracker: ((HashMap<String, String>, String) -> Unit)? = null

    /** Where an ad's tap leads in the app (the screen shown last sets it). */
    var navigationListener: ((adnavigation.AdDestination) -> Unit)? = null

    /** Logic to navigate using a deepLink URL */
    private val deepLinkNavigator: (String, Context) -> Unit =
        { destination, context -> DeepLinkLauncher.launch(activity = context, url = destination) }

    /***
     * Starts the ads setup in the background and stores the given callbacks
     */
    fun initialize(
        ctx: Context,

        appName: String,
        enabled: Boolean,

        // Callback to provide deeplinking logic
        navigateWithDeepLink: (String) -> Unit = { destination ->
            deepLinkNavigator(destination, ctx)
        },
        errorTracker: (HashMap<String, String>, String) -> Unit = { _, _ -> },
        adAnalyticsTracker: (HashMap<String, String>, String) -> Unit = { _, _ -> },
    ) {
        CoroutineScope(Dispatchers.IO).async {
            val deferredResults = CoroutineScope(Dispatchers.Default).async {
                // A blank appName, such as "" or "  ", skips setAppId entirely.
                appName.ifBlank { null }?.let {
                    DeviceUtils.setAppId(ctx, it)
                }
            }

            // Runs on the IO coroutine while the app id is stored in parallel on Default; the
            // await below ends the outer job only after both finish.
            DeviceUtils.setUseTest(ctx, enabled)
            deferredResults.await()
        }
        this.adListener = null
        this.navigateWithDeepLink = navigateWithDeepLink
        this.errorTracker = errorTracker
        this.adAnalyticsTracker = adAnalyticsTracker
    }

    fun reportEvent(adTargeting: AdTargeting) {
        // Does nothing when no tracker has been set, so calls made before initialize are dropped.
        this.adAnalyticsTracker?.let {
            it(adTargeting.getAdTrackingParams(), adTargeting.getPageName())
        }
    }
}

package com.allelin.sdui.sdk.uicomponent.util

import android.content.Context
import com.allelin.ldmediasuite.htmlads.HtmlAds
import java.util.HashMap

/**
 * Manages the initialization and cleanup of the HtmlAds engine.
 *
 * This class provides a way to initialize the HTML ads library
 * and clear its resources when no longer needed.
 */
object HeliosMediaInstance {

    /**
     * Clears the HtmlAds listeners and resets associated properties.
     */
    fun clear() {
        // Only these four properties are set to null; nothing else on HtmlAds is reset here, and a
        // later init supplies the callbacks again.
        HtmlAds.adListener = null
        HtmlAds.navigateWithDeepLink = null
        HtmlAds.adAnalyticsTracker = null
        HtmlAds.errorTracker = null
    }

    /**
     * Initializes the HTML ad engine.
     *
     * This function passes the context, the app name and the listeners
     * to the ad engine. Missing listeners are replaced by no-op ones.
     *
     * @param appContext The application context, used for initializing the ad engine.
     * @param appName The name of the app using the ad engine.
     * @param loadAdOnInit Whether ads are loaded as part of the initialization.
     * @param navigateToDeeplink Called with a deep link to navigate to.
     * @param errorTracker Called with error details to track.
     */
    fun init(
        appContext: Context,
        appName: String,
        loadAdOnInit: Boolean,
        navigateToDeeplink: ((String) -> Unit)? = null,
        errorTracker: ((HashMap<String, String>, String) -> Unit)? = null,
    ) {
        // appName is handed to the engine as its apiKey, and loadAdOnInit as autoRefreshAds.
        HtmlAds.initialize(
            context = appContext,
            apiKey = appName,
            autoRefreshAds = loadAdOnInit,
            onNavigateToDeepLink = navigateToDeeplink ?: {},
            onError = errorTracker ?: { _, _ -> },
        )
    }
}

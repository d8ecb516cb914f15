/*
 * Base class for the analytics builders. Subclasses build AnalyticsData and send it through the
 * member extension, and pageContext supplies the screen name.
 */
package com.allelin.sdui.sdk.uicomponent.analytics

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

/**
 * Base class that sends analytics events through the analytics controller
 * for the given page context.
 */

open class LdAnalyticsManager constructor(
    private val ldAnalytics: LdAnalyticsController,
    val pageContext: PageAnalyticsContext
) {
    /**
     * Hands the data to the controller unchanged; any screen context is what the caller already
     * put into the data.
     */
    suspend fun AnalyticsData.trackAnalyticsWithScreenContext() {
        ldAnalytics.track(this)
    }

    /**
     * Without this name the member and the extension compile to the same JVM signature and clash.
     */
    @JvmName("trackWithScreenContext")
    suspend fun trackAnalyticsWithScreenContext(analyticsData: AnalyticsData) = analyticsData.trackAnalyticsWithScreenContext()

    companion object {
        const val ScreenViewEvent = "screen_view"
    }
}

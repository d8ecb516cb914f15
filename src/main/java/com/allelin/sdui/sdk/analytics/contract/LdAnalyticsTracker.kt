package com.allelin.sdui.sdk.analytics.contract

import android.content.Context
import com.allelin.sdui.sdk.analytics.model.AnalyticsData

/**
 * The host app's analytics: LdAnalytics hands every pause, resume and event of the components to
 * it.
 */
interface LdAnalyticsTracker {
    fun pauseTracking()
    fun resumeTracking(context: Context)
    fun track(data: AnalyticsData)
}

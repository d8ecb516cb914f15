/*
 * Suspending contract for pausing analytics, resuming it with an Android context, and tracking one
 * event.
 */
package com.allelin.sdui.sdk.analytics.contract

import android.content.Context
import com.allelin.sdui.sdk.analytics.model.AnalyticsData

interface LdAnalyticsController {
    suspend fun pauseAnalytics()
    suspend fun resumeAnalytics(context: Context)
    suspend fun track(data: AnalyticsData)
}

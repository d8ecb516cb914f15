/*
 * Implements the analytics controller by handing each call straight to the injected tracker
 * (pausing, resuming with a context, and tracking an event), with no state or checks of its own.
 */
package com.allelin.sdui.sdk.analytics

import android.content.Context
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.analytics.model.AnalyticsData

class LdAnalytics(
    private val tracker: LdAnalyticsTracker
) : LdAnalyticsController {

    override suspend fun pauseAnalytics() {
        tracker.pauseTracking()
    }

    override suspend fun resumeAnalytics(context: Context) {
        tracker.resumeTracking(context)
    }

    override suspend fun track(data: AnalyticsData) {
        tracker.track(data)
    }
}

/*
 * Records a sort being applied on the current screen. trackSortApplied reads the screen name from
 * the page context and wraps the filter sort schema in a single SnowplowSort payload. It then
 * sends the payload as an APPLY_SORT TrackAction through the base class's
 * trackAnalyticsWithScreenContext.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.SortAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowSort
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class SortAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    suspend fun trackSortApplied(data: SortAnalyticsData) {
        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = APPLY_SORT,
                snowplowEventMap = listOf(SnowplowSort(data.filterSortSchema).snowplowData),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Private, so the apply_sort name is emitted only through trackSortApplied.
     */
    companion object{
        private const val APPLY_SORT = "apply_sort"
    }
}

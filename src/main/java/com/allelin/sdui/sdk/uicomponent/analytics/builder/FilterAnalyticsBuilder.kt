/*
 * Sends the apply_filter analytics event when filters are applied, either with filter context
 * alone or with filter and component context together. Both methods skip the event when the filter
 * list is present but empty. Otherwise they build an AnalyticsData for the page's screen name,
 * typed as a TrackAction, and pass it to the inherited trackAnalyticsWithScreenContext.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.FilterAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowFilter
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

internal class FilterAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) :
    LdAnalyticsManager(ldAnalytics, pageContext) {

    companion object {
        private const val APPLY_FILTER = "apply_filter"
    }

    suspend fun trackFilterApplied(data: FilterAnalyticsData) {
        // The check is true only for a non-null, empty filterBy. A null schema or a null filterBy
        // still sends the event, and SnowplowFilter then receives whatever filterSortSchema holds,
        // including null.
        if (data.filterSortSchema?.filterBy?.isEmpty() == true) return
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = APPLY_FILTER,
                snowplowEventMap = listOf(SnowplowFilter(data.filterSortSchema).snowplowData),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction,
            )
        )
    }

    suspend fun trackOfferFilterApplied(filterData: FilterAnalyticsData, componentData: ComponentSchema) {
        // Uses the same empty-filter guard as trackFilterApplied. In the list below, the filter
        // context comes before the component context.
        if (filterData.filterSortSchema?.filterBy?.isEmpty() == true) return
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = APPLY_FILTER,
                snowplowEventMap = listOf(
                    SnowplowFilter(filterData.filterSortSchema).snowplowData,
                    SnowplowComponent(componentData).snowplowData
                ),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction,
            )
        )
    }
}

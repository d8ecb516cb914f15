/*
 * Sends analytics for browse L2 listing pages: pagination on scroll, filter on apply and sort on
 * apply. Each event is a TrackAction tagged with pageContext.screenName and sent through the
 * inherited trackAnalyticsWithScreenContext.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.BrowseL2AnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowFilter
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowPagination
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowSort
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class BrowseL2AnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {
    companion object {
        private const val PRODUCT_LISTING = "product_listing"
        private const val APPLY_SORT = "apply_sort"
        private const val APPLY_FILTER = "apply_filter"
    }

    /**
     * Passes AnalyticsData arguments by position, in the order event name, entries, screen name,
     * type, so it depends on that constructor order. The fold starts from the product entries and
     * appends pagination last. For example, three products give three product entries and then one
     * pagination entry. A null productSchema becomes an empty list through orEmpty, which leaves
     * only pagination.
     */
    suspend fun productListingPageScrolled(data: BrowseL2AnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                PRODUCT_LISTING,
                listOf(SnowplowPagination(data.paginationSchema).snowplowData)
                    .fold(
                        data.productSchema.orEmpty().map { SnowplowProduct(it) }.map { it.snowplowData }
                    ) { accumulator, currentItem ->
                        accumulator + currentItem
                    },
                pageContext.screenName,
                AnalyticsEventType.TrackAction
            )
        )
    }

    suspend fun trackBrowseL2FilterApplied(data: BrowseL2AnalyticsData) {
        // Skips tracking only when filterBy is present and empty. If filterSortSchema or filterBy
        // is null, the comparison with true is false and the event is still sent.
        if (data.filterSortSchema?.filterBy?.isEmpty() == true) {
            return
        }
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = APPLY_FILTER,
                snowplowEventMap = listOf(SnowplowFilter(data.filterSortSchema).snowplowData),
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Has no guard, so a sort event is sent on every call, whatever filterSortSchema holds.
     */
    suspend fun browseL2SortApplied(data: BrowseL2AnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = APPLY_SORT,
                snowplowEventMap = listOf(SnowplowSort(data.filterSortSchema).snowplowData),
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }
}

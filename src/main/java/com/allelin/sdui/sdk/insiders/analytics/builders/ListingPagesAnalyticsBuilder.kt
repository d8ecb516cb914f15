/*
 * Builds the screen-view event for a listing page and passes it to trackAnalyticsWithScreenContext
 * from LdAnalyticsManager. It attaches the Snowplow page context made from the given schema and
 * the screen name from the page context supplied at construction.
 */
package com.allelin.sdui.sdk.insiders.analytics.builders

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.PageSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowPageContext
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class ListingPagesAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext,
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * Builds the event in the same shape as the collections screen view: a one-element Snowplow
     * list and the ScreenView type.
     */
    suspend fun listingPageScreenViewed(pageSchema: PageSchema?) {
        val data = AnalyticsData(
            eventName = "screen_view",
            snowplowEventMap = listOf(SnowplowPageContext(pageSchema).snowplowData),
            screenName = pageContext.screenName,
            type = AnalyticsEventType.ScreenView,
        )

        trackAnalyticsWithScreenContext(data)
    }
}

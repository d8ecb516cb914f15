/*
 * Builds analytics events for a page and hands each to trackAnalyticsWithScreenContext, inherited
 * from LdAnalyticsManager. The screen-view event carries the Snowplow page context built from the
 * given schema. The landing event is a track-state event whose name is a fixed constant. Both take
 * their screen name from the page context given at construction.
 */
package com.allelin.sdui.sdk.insiders.analytics.builders

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.PageSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowPageContext
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class InsidersAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext,
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * Wraps the page context from the schema in a one-element Snowplow list. A null schema is
     * passed on to SnowplowPageContext as it is.
     */
    suspend fun collectionsPageScreenViewed(pageSchema: PageSchema?) {
        val data = AnalyticsData(
            eventName = "screen_view",
            snowplowEventMap = listOf(SnowplowPageContext(pageSchema).snowplowData),
            screenName = pageContext.screenName,
            type = AnalyticsEventType.ScreenView,
        )

        trackAnalyticsWithScreenContext(data)
    }

    /**
     * Sends a TrackState event with no Snowplow data, named by INSIDERS_SCREEN_NAME rather than a
     * generic name.
     */
    suspend fun userLandsOnPage(collectionsId: String) {
        val data = AnalyticsData(
            eventName = INSIDERS_SCREEN_NAME,
            screenName = pageContext.screenName,
            type = AnalyticsEventType.TrackState,
        )

        trackAnalyticsWithScreenContext(data)
    }

    companion object {
        /**
         * Used as the event name, not as the screen name, which comes from the page context.
         */
        const val INSIDERS_SCREEN_NAME = "pcxapp|collections|non-sponsored-plp"
    }
}

/*
 * Sends a page navigator click as one "ui_engagement" track-action event through the inherited
 * trackAnalyticsWithScreenContext. The caller supplies both Snowplow schemas ready-made in
 * PageNavigatorAnalyticsData. The builder only wraps them as entities, fixes their order and adds
 * the page context's screen name.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.PageNavigatorAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class PageNavigatorAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    suspend fun trackClick(data: PageNavigatorAnalyticsData) {
        // The component entity comes before the custom engagement. SnowplowComponent is built here
        // without the "1-0-1" argument that the offer builders pass.
        val eventList = listOf(
            SnowplowComponent(
                componentSchema = data.componentSchema
            ).snowplowData,
            SnowplowCustomEngagement(
                customEngagementSchema = data.customEngagementSchema
            ).snowplowData
        )

        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = UI_ENGAGEMENT,
                snowplowEventMap = eventList,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    companion object {
        /**
         * This copy of the string is private, so unlike OfferHeaderAnalyticsBuilder.UI_ENGAGEMENT
         * it cannot be referenced from outside the class.
         */
        private const val UI_ENGAGEMENT = "ui_engagement"
    }
}

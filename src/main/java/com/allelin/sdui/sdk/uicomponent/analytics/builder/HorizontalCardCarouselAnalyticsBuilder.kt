/*
 * Reports load, view and click events for a horizontal card carousel. The three methods differ
 * only in the event name they send. Each builds one context per carousel item, followed by one
 * context for the carousel component itself. The result is sent as a TrackAction under the page's
 * screen name through the inherited trackAnalyticsWithScreenContext.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.HorizontalCardCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class HorizontalCardCarouselAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    companion object {
        const val CarouselLoad = "carousel_load"
        const val CarouselView = "carousel_view"
        const val CarouselClick = "carousel_click"
    }

    suspend fun horizontalCardCarouselLoaded(data: HorizontalCardCarouselAnalyticsData) {
        // With two carousel items, the list holds three contexts: item one, item two, then the
        // component. An empty carouselData still sends the event with the component context alone.
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = CarouselLoad,
                snowplowEventMap = data.carouselData.map { SnowplowComponent(it).snowplowData } + SnowplowComponent(data.componentData).snowplowData,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction,
            )
        )
    }

    suspend fun horizontalCardCarouselViewed(data: HorizontalCardCarouselAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = CarouselView,
                snowplowEventMap = data.carouselData.map { SnowplowComponent(it).snowplowData } + SnowplowComponent(data.componentData).snowplowData,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction,
            )
        )
    }

    /**
     * As with load and view, every entry of carouselData is sent. The method takes no separate
     * argument for the card that was clicked.
     */
    suspend fun horizontalCardClick(data: HorizontalCardCarouselAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = CarouselClick,
                snowplowEventMap = data.carouselData.map { SnowplowComponent(it).snowplowData } + SnowplowComponent(data.componentData).snowplowData,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction,
            )
        )
    }
}

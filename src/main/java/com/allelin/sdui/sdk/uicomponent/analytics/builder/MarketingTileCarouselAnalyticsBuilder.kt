/*
 * Sends analytics for marketing tiles: tile view or click events that carry component and offer
 * tile contexts, and ad load, view or click events that carry an ad context built from a
 * spotlight's media analytics. All three ad methods go through one private helper. It sends only
 * when media analytics is present and returns that media analytics, or null when it is absent. Two
 * AnalyticsData types are involved: the imported uicomponent.data one is the input, and the fully
 * qualified analytics model one is the event that is sent.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.MarketingTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.AdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowAdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowOfferTile
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData

internal class MarketingTileCarouselAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * The type string of the chosen constant becomes the event name in marketingTileEvent.
     */
    enum class MarketingAnalyticsEventType(val type: String) {
        VIEW("tile_view"),
        CLICK("tile_click")
    }

    enum class MarketingAnalyticsActionType(val type: String) {
        VIEW_DETAILS("view-details"),
        CTA_CLICK("cta-click")
    }

    suspend fun marketingTileEvent(
        data: MarketingTileAnalyticsData,
        eventType: MarketingAnalyticsEventType
    ) {
        // The component context is built with schema version 1-0-1 instead of whatever
        // SnowplowComponent uses when no version is passed. It is listed before the offer tile
        // context.
        trackAnalyticsWithScreenContext(
            com.allelin.sdui.sdk.analytics.model.AnalyticsData(
                eventName = eventType.type,
                snowplowEventMap = listOf(
                    SnowplowComponent(data.componentData, customSchemaVersion = "1-0-1").snowplowData,
                    SnowplowOfferTile(data.tileData).snowplowData
                ),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction,
            )
        )
    }


    /**
     * The shared body of the ad load, view and click methods. Only the event name and event type
     * change between callers.
     */
    private suspend fun trackMarketingTileAnalyticsAd(
        eventName: String,
        eventType: AnalyticsEventType,
        spotlightAnalytics: AnalyticsData
    ): com.allelin.sdui.sdk.uicomponent.data.MediaAnalytics? {
        // Tracks the ad event and hands back the media analytics it was built from
        return spotlightAnalytics.mediaAnalytics?.apply {
            // This runs inside apply, so this refers to the media analytics. When mediaAnalytics
            // is null, the safe call skips tracking entirely and the function returns null. Each
            // field is converted with toString, so if a field is nullable, a null value is sent as
            // the text null instead of being left out.
            trackAnalyticsWithScreenContext(
                com.allelin.sdui.sdk.analytics.model.AnalyticsData(
                    eventName = eventName,
                    snowplowEventMap = listOf(
                        SnowplowAdSchema(
                            AdSchema(
                                campaignId = this.campaignId.toString(),
                                adGroupId = this.adGroupId.toString(),
                                placementId = this.placementId.toString(),
                                adBrand = this.brand.toString()
                            )
                        ).snowplowData
                    ),
                    screenName = pageContext.screenName,
                    type = eventType,
                )
            )
        }
    }


    /**
     * A null return tells the caller that no ad_view event was tracked, because the spotlight had
     * no media analytics.
     */
    suspend fun userViewsMarketingTileAd(spotlightAnalytics: AnalyticsData): com.allelin.sdui.sdk.uicomponent.data.MediaAnalytics? {
        return trackMarketingTileAnalyticsAd(
            eventName = "ad_view",
            eventType = AnalyticsEventType.TrackAction,
            spotlightAnalytics = spotlightAnalytics
        )
    }

    /**
     * Follows the same flow as the view case, with ad_click. All three callers pass TrackAction as
     * the event type.
     */
    suspend fun userClicksOnMarketingTileAd(spotlightAnalytics: AnalyticsData): com.allelin.sdui.sdk.uicomponent.data.MediaAnalytics? {
        return trackMarketingTileAnalyticsAd(
            eventName = "ad_click",
            eventType = AnalyticsEventType.TrackAction,
            spotlightAnalytics = spotlightAnalytics
        )
    }

    suspend fun userLoadsMarketingTileAd(spotlightAnalytics: AnalyticsData): com.allelin.sdui.sdk.uicomponent.data.MediaAnalytics? {
        return trackMarketingTileAnalyticsAd(
            eventName = "ad_load",
            eventType = AnalyticsEventType.TrackAction,
            spotlightAnalytics = spotlightAnalytics
        )
    }

}

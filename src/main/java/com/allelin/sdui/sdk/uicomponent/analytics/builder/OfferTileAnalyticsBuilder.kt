/*
 * Builds track-action analytics events for offer tiles and canvas components and sends them
 * through the inherited trackAnalyticsWithScreenContext, using the page context's screen name.
 * offerTileEvent pairs a component entity with an offer tile entity. canvasEvent pairs a component
 * schema supplied by the caller with a fixed "click" custom engagement. Each event name comes from
 * the enum value the caller passes, so only the listed strings can be emitted. The nested enums
 * are distinct types from the same-named enums in OfferDetailAnalyticsBuilder, so values cannot be
 * passed from one builder to the other.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.OfferTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowOfferTile
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class OfferTileAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    suspend fun offerTileEvent(
        data: OfferTileAnalyticsData,
        eventType: OfferAnalyticsEventType
    ) {
        // The component comes first and the offer tile second. This matches the shape of
        // OfferDetailAnalyticsBuilder.offerDetailEvent; only the input type differs.
        val eventList = listOf(
            SnowplowComponent(data.componentData, "1-0-1").snowplowData,
            SnowplowOfferTile(data.offerTileData).snowplowData
        )
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = eventType.type,
                snowplowEventMap = eventList,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * The engagement action is always "click", whatever eventType is given. ENGAGEMENT is the only
     * CanvasAnalyticsEventType, so the event name is always "ui_engagement".
     */
    suspend fun canvasEvent(
        componentData: ComponentSchema,
        eventType: CanvasAnalyticsEventType
    ) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = eventType.type,
                snowplowEventMap = listOf(
                    SnowplowComponent(componentSchema = componentData, "1-0-1").snowplowData,
                    SnowplowCustomEngagement(
                        customEngagementSchema = CustomEngagementSchema(
                            action = CanvasAnalyticsCustomEngagementActionType.CLICK.type
                        )
                    ).snowplowData
                ),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    enum class OfferAnalyticsEventType(val type: String) {
        CLICK("offer_click"),
        VIEW("offer_view")
    }

    /**
     * This enum is separate from the detail builder's action enum, and "view-details" appears only
     * here.
     */
    enum class OfferAnalyticsActionType(val type: String) {
        CLICK_ACTION_CTA_CLICK("cta-click"),
        CLICK_ACTION_ADD_TO_LIST("add-to-list"),
        CLICK_ACTION_REMOVE_FROM_LIST("remove-from-list"),
        CLICK_ACTION_OFFER_VIEW_DETAILS("view-details")
    }

    enum class CanvasAnalyticsEventType(val type: String) {
        ENGAGEMENT("ui_engagement")
    }

    enum class CanvasAnalyticsCustomEngagementActionType(val type: String) {
        CLICK("click")
    }
}

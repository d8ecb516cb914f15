/*
 * Turns offer-detail interactions into track-action analytics events and sends them through the
 * inherited trackAnalyticsWithScreenContext, tagged with the page context's screen name. The
 * caller picks an OfferAnalyticsEventType, and its string becomes the event name. The builder
 * attaches Snowplow entity data built from the OfferDetailAnalyticsData it is given.
 * offerDetailEvent sends both the component and the offer tile entities, while
 * offerEventNoComponent sends the offer tile alone, so the same input can be logged with or
 * without its component context. The nested enums hold only string values and keep no state.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.OfferDetailAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowOfferTile
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class OfferDetailAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    suspend fun offerDetailEvent(
        data: OfferDetailAnalyticsData,
        eventType: OfferAnalyticsEventType
    ) {
        // The list always has two entries in a fixed order: the component first and the offer tile
        // second.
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
     * Sends the same event as offerDetailEvent, but with a one-entry list that holds only the
     * offer tile. data.componentData is never read here.
     */
    suspend fun offerEventNoComponent(
        data: OfferDetailAnalyticsData,
        eventType: OfferAnalyticsEventType
    ) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = eventType.type,
                snowplowEventMap = listOf(SnowplowOfferTile(data.offerTileData).snowplowData),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * The type string is passed unchanged as the event name. TILE_CLICK exists only in this enum;
     * OfferTileAnalyticsBuilder has a separate enum with the same name that does not include it.
     */
    enum class OfferAnalyticsEventType(val type: String) {
        CLICK("offer_click"),
        TILE_CLICK("tile_click"),
        VIEW("offer_view")
    }

    /**
     * CLICK_ACTION_ADD_TO_LIST and CLICK_ELEMENT_ADD_TO_LIST carry the same string, so looking up
     * a constant by its type value cannot tell them apart.
     */
    enum class OfferAnalyticsActionType(val type: String) {
        CLICK_ACTION_CTA_CLICK("cta-click"),
        CLICK_ACTION_ADD_TO_LIST("add-to-list"),
        CLICK_ELEMENT_ADD_TO_LIST("add-to-list"),
        CLICK_ACTION_REMOVE_FROM_LIST("remove-from-list"),
        CLICK_ELEMENT_REMOVE_FROM_LIST("added-to-list"),
        CLICK_ACTION_REJECT("reject"),
        CLICK_ACTION_DEFER("defer")
    }
}

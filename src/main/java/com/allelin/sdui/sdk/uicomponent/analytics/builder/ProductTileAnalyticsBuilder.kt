/*
 * Converts product tile interactions into analytics events. Each method assembles Snowplow
 * payloads from a ProductTileAnalyticsData and passes a TrackAction AnalyticsData, tagged with the
 * page context's screen name, to trackAnalyticsWithScreenContext. The ad events are gated on
 * sponsorship flags and return early without tracking when the tile is not sponsored. The click
 * and cart events always fire and attach optional entries only when the data allows. The methods
 * share no state and may be called in any order.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.ProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowAdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowDsModel
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class ProductTileAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * The caller supplies eventName, so one method serves every quantity change. The payload is
     * the product entry, then the component entry, plus the ad schema when any of the three
     * sponsorship flags is set. listOfNotNull drops the null placeholder and any other null entry.
     * For example, a spotlight-sponsored tile gives three entries and an unsponsored tile gives
     * two.
     */
    suspend fun atcButtonQtyChanged(
        eventName: String,
        data: ProductTileAnalyticsData
    ) {
        val screenName = pageContext.screenName
        val eventDataObjects = listOfNotNull(
            SnowplowProduct(data.productSchema).snowplowData,
            SnowplowComponent(data.componentSchema).snowplowData,
            if (
                data.isComplementarySponsored ||
                data.isSpotlightSponsored ||
                data.isSponsoredCreative
            ) {
                SnowplowAdSchema(data.adSchema).snowplowData
            } else {
                null
            }
        )
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = eventName,
                snowplowEventMap = eventDataObjects,
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    suspend fun productTileAdClick(
        data: ProductTileAnalyticsData
    ) {
        // All three sponsorship kinds count here, including sponsored creative. When all three
        // flags are false, nothing is tracked.
        if (!data.isComplementarySponsored &&
            !data.isSpotlightSponsored &&
            !data.isSponsoredCreative
        ) return

        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = AD_CLICK,
                snowplowEventMap = listOf(
                    SnowplowProduct(data.productSchema).snowplowData,
                    SnowplowAdSchema(data.adSchema).snowplowData
                ),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    suspend fun productTileAdLoad(
        data: ProductTileAnalyticsData
    ) {
        // Unlike the click gate, this check ignores isSponsoredCreative, so a tile that is only a
        // sponsored creative sends no AD_LOAD.
        if (!data.isComplementarySponsored &&
            !data.isSpotlightSponsored
        ) return

        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            analyticsData = AnalyticsData(
                eventName = AD_LOAD,
                snowplowEventMap = listOf(
                    SnowplowProduct(data.productSchema).snowplowData,
                    SnowplowAdSchema(data.adSchema).snowplowData
                ),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Sends PRODUCT_CLICK with the component entry, then the product entry. The DS model is added
     * only when dsModelSchema is non-null and both its type and value are non-null. Otherwise that
     * slot is null and listOfNotNull removes it.
     */
    suspend fun productTileClick(
        data: ProductTileAnalyticsData
    ) {
        val screenName = pageContext.screenName
        val eventDataObjects = listOfNotNull(
            SnowplowComponent(data.componentSchema).snowplowData,
            SnowplowProduct(data.productSchema).snowplowData,
            with(data.dsModelSchema) {
                // The safe call covers a null schema: this?.type yields null, the check fails and
                // no DS model entry is added.
                if (this?.type != null && this.value != null) {
                    SnowplowDsModel(this).snowplowData
                } else {
                    null
                }
            }
        )
        trackAnalyticsWithScreenContext(
            analyticsData = AnalyticsData(
                eventName = PRODUCT_CLICK,
                snowplowEventMap = eventDataObjects,
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Sends the same PRODUCT_CLICK event and payload as productTileClick. Here a null schema is
     * skipped by ?.run instead of by a safe call inside with.
     */
    suspend fun productTileExploreMoreClick(
        data: ProductTileAnalyticsData
    ) {
        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = PRODUCT_CLICK,
                snowplowEventMap = listOfNotNull(
                    SnowplowComponent(data.componentSchema).snowplowData,
                    SnowplowProduct(data.productSchema).snowplowData,
                    data.dsModelSchema?.run {
                        if (this.type != null && this.value != null) {
                            SnowplowDsModel(this).snowplowData
                        } else {
                            null
                        }
                    }
                ),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Reports a half view of a sponsored tile under the AD_VIEW name, with the product and ad
     * schemas.
     */
    suspend fun productTileHalfAdView(
        data: ProductTileAnalyticsData
    ) {
        // Same gate as productTileAdLoad: only complementary or spotlight sponsorship counts.
        if (!data.isComplementarySponsored &&
            !data.isSpotlightSponsored
        ) return

        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = AD_VIEW,
                snowplowEventMap = listOf(
                    SnowplowProduct(data.productSchema).snowplowData,
                    SnowplowAdSchema(data.adSchema).snowplowData
                ),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Uses the same gate and payload as productTileHalfAdView, so the two events differ only in
     * name.
     */
    suspend fun productTileOnePixelView(
        data: ProductTileAnalyticsData
    ) {
        if (!data.isComplementarySponsored &&
            !data.isSpotlightSponsored
        ) return

        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = AD_ONE_PIXEL_VIEW,
                snowplowEventMap = listOf(
                    SnowplowProduct(data.productSchema).snowplowData,
                    SnowplowAdSchema(data.adSchema).snowplowData
                ),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * String constants. AD_VIEW names the half-view event and AD_ONE_PIXEL_VIEW names the
     * one-pixel view.
     */
    companion object {
        const val AD_CLICK = "ad_click"
        const val AD_LOAD = "ad_load"
        const val PRODUCT_CLICK = "product_click"
        const val ADD_TO_CART = "add_to_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val INCREASE_QUANTITY = "increase_quantity"
        const val DECREASE_QUANTITY = "decrease_quantity"
        const val AD_VIEW = "ad_view"
        const val AD_ONE_PIXEL_VIEW = "ad_one_pixel_view"
        const val LOYALTY_BADGE = "pc-optimum"
        const val LOYALTY_BADGE_MOP = "member-price"
    }
}

/*
 * Turns product detail page interactions into analytics events. Each suspend method reads the
 * screen name from the page context given to the LdAnalyticsManager base. It wraps one or two
 * Snowplow schema payloads from a ProductDetailAnalyticsData and passes a TrackAction
 * AnalyticsData to trackAnalyticsWithScreenContext. The methods differ only in event name and in
 * which schemas they attach, and they keep no state between calls, so they can be called in any
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.ProductDetailAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowModal
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class ProductDetailAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * Emits MODAL_VIEW with a single entry built from the fulfillment modal schema, so a click on
     * the link is reported as a modal view rather than as a click.
     */
    suspend fun onFulfillmentCtaLinkClicked(data: ProductDetailAnalyticsData) {
        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            analyticsData = AnalyticsData(
                eventName = MODAL_VIEW,
                snowplowEventMap = listOf(SnowplowModal(data.fulfillmentModalSchema).snowplowData),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Emits PRODUCT_VIEW with only the product schema, so a first view and a later variant
     * selection produce the same event shape.
     */
    suspend fun onProductViewedOrVariantSelected(data: ProductDetailAnalyticsData) {
        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            analyticsData = AnalyticsData(
                eventName = PRODUCT_VIEW,
                snowplowEventMap = listOf(SnowplowProduct(data.productSchema).snowplowData),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Emits UI_ENGAGEMENT with two entries in a fixed order: the custom engagement schema first,
     * then the reviews component schema.
     */
    suspend fun onReviewsCountButtonClicked(data: ProductDetailAnalyticsData) {
        val screenName = pageContext.screenName
        trackAnalyticsWithScreenContext(
            analyticsData = AnalyticsData(
                eventName = UI_ENGAGEMENT,
                snowplowEventMap = listOf(
                    SnowplowCustomEngagement(data.customEngagementSchema).snowplowData,
                    SnowplowComponent(data.reviewsComponentSchema).snowplowData
                ),
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    enum class PdpAnalyticsEvent {
        REVIEWS_BTN_CLICKED,
        FULFILLMENT_CTA_CLICKED,
        VARIANT_SELECTOR_CLICKED
    }

    /**
     * Event name strings sent as eventName, each used by exactly one method above.
     */
    companion object {
        const val MODAL_VIEW = "modal_view"
        const val PRODUCT_VIEW = "product_view"
        const val UI_ENGAGEMENT = "ui_engagement"
    }
}

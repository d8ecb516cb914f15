/*
 * Sends three kinds of product carousel track-action events through the inherited
 * trackAnalyticsWithScreenContext: a link click under "ui_engagement", a half-visible view and a
 * load. All three start from one ProductCarouselAnalyticsData. The caller's generic entities are
 * always placed first, and the DS model entity is added only when its type and value are both
 * present. A click adds a custom engagement but no products, while a view or load adds one product
 * entity per product schema and no engagement. The view and load paths share getSnowplowEventMap,
 * so their payloads differ only in event name.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.ProductCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowDsModel
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class ProductCarouselAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    suspend fun productCarouselLinkClick(data: ProductCarouselAnalyticsData) {
        // A null genericSchema counts as empty, and listOfNotNull drops the DS model slot when it
        // is skipped. For example, one generic entry plus a DS model whose type is set but value
        // is null gives [generic, component, engagement].
        val eventList = data.genericSchema.orEmpty() + listOfNotNull(
            SnowplowComponent(componentSchema = data.componentSchema).snowplowData,
            if (data.dsModelSchema?.type != null && data.dsModelSchema.value != null)
                SnowplowDsModel(dsModelSchema = data.dsModelSchema).snowplowData else null,
            SnowplowCustomEngagement(customEngagementSchema = data.customEngagementSchema).snowplowData
        )

        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = CAROUSEL_LINK_CLICK,
                snowplowEventMap = eventList,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Nothing in this method checks visibility; it sends the event whenever it is called.
     */
    suspend fun productCarouselIfHalfVisible(data: ProductCarouselAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = CAROUSEL_VIEW,
                snowplowEventMap = getSnowplowEventMap(data),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    suspend fun productCarouselLoaded(data: ProductCarouselAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = CAROUSEL_LOAD,
                snowplowEventMap = getSnowplowEventMap(data),
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    // Generic events first, then products, then the component and the optional DS model.
    private fun getSnowplowEventMap(data: ProductCarouselAnalyticsData): List<SnowplowEventData> {
        // The DS model rule is the same as on the click path. If dsModelSchema is null, or is
        // missing either its type or its value, only the component remains.
        val componentEvents = listOfNotNull(
            SnowplowComponent(componentSchema = data.componentSchema).snowplowData,
            if (data.dsModelSchema?.type != null && data.dsModelSchema.value != null)
                SnowplowDsModel(dsModelSchema = data.dsModelSchema).snowplowData else null
        )
        // Produces one entity per schema, in input order. A null or empty productSchema produces
        // none.
        val productEvents = data.productSchema.orEmpty().map {
            SnowplowProduct(it).snowplowData
        }
        // For example, a null genericSchema, two products and a complete DS model give [product1,
        // product2, component, dsModel], four entries in all.
        return data.genericSchema.orEmpty() + (productEvents + componentEvents)
    }

    companion object {
        /**
         * This is the same "ui_engagement" string that the navigator and header builders use, so
         * carousel link clicks share that event name with their clicks.
         */
        const val CAROUSEL_LINK_CLICK = "ui_engagement"
        const val CAROUSEL_VIEW = "carousel_view"
        const val CAROUSEL_LOAD = "carousel_load"
    }
}

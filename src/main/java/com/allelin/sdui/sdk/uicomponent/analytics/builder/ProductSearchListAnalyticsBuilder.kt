/*
 * Builds the analytics event for product search results by flattening a SearchProductAnalyticsData
 * into one ordered list of Snowplow payloads. Both methods read the screen name from the base
 * class's page context. They take the event name from the user event schema rather than from a
 * constant, and they send a TrackAction AnalyticsData through trackAnalyticsWithScreenContext. The
 * loaded and modified methods build identical payloads, so a change to one must be mirrored in the
 * other.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.SearchProductAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowDsModel
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowSearch
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowUserEvent
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

internal class ProductSearchListAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * The payload order is products, then DS models, then the user event, then the search entry,
     * because each list is put in front of the next with plus. For example, 2 products and 1 model
     * give 5 entries in the order P1, P2, M1, user event, search. When both lists are null, only
     * the user event and search entries remain.
     */
    suspend fun searchProductLoadedEvent(data: SearchProductAnalyticsData) {
        val screenName = pageContext.screenName
        // The event name comes from the payload, so this sends whatever name the caller's user
        // event schema carries.
        val userEventName = data.userEventSchema.userEventName
        val eventDataObjects = listOf(
            SnowplowUserEvent(data.userEventSchema).snowplowData,
            SnowplowSearch(data.searchSchema).snowplowData
        )
        // Missing model or product lists contribute no entries
        val dsModelDataObjects = (data.listDsModelsSchemas ?: emptyList())
            .map { SnowplowDsModel(it) }
            .map { it.snowplowData }
            .plus(eventDataObjects)
        // Products go at the front because plus appends dsModelDataObjects after them.
        val allDataObjects = (data.productListSchemas ?: emptyList())
            .map { SnowplowProduct(it) }
            .map { it.snowplowData }
            .plus(dsModelDataObjects)
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = userEventName,
                snowplowEventMap = allDataObjects,
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * Same payload, ordering and event naming as searchProductLoadedEvent, so the two calls are
     * told apart only by the user event name in the data.
     */
    suspend fun searchProductModifiedEvent(data: SearchProductAnalyticsData) {
        val screenName = pageContext.screenName
        val userEventName = data.userEventSchema.userEventName
        val eventDataObjects = listOf(
            SnowplowUserEvent(data.userEventSchema).snowplowData,
            SnowplowSearch(data.searchSchema).snowplowData
        )
        // Missing model or product lists contribute no entries
        val dsModelDataObjects = (data.listDsModelsSchemas ?: emptyList())
            .map { SnowplowDsModel(it) }
            .map { it.snowplowData }
            .plus(eventDataObjects)
        val allDataObjects = (data.productListSchemas ?: emptyList())
            .map { SnowplowProduct(it) }
            .map { it.snowplowData }
            .plus(dsModelDataObjects)
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = userEventName,
                snowplowEventMap = allDataObjects,
                screenName = screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }
}

/*
 * Reports view and engagement events for a menu tile carousel. Each method assembles the contexts
 * it needs and includes the data science model context only when both its type and value are set.
 * These contexts are appended after any generic schema entries supplied in the data. One
 * TrackAction is then sent under the page's screen name.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.MenuTileCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowDsModel
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

internal class MenuTileCarouselAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    companion object {
        const val COMPONENT_VIEW = "component_view"
        const val UI_ENGAGEMENT = "ui_engagement"
    }

    suspend fun menuTileCarouselViewed(data: MenuTileCarouselAnalyticsData) {
        // listOfNotNull drops any null entry. A missing or incomplete dsModelSchema therefore
        // shortens the list to the component context alone.
        val params = listOfNotNull(
            SnowplowComponent(data.componentSchema).snowplowData,
            data.dsModelSchema
                ?.takeIf { it.type != null && it.value != null }
                ?.let { SnowplowDsModel(it).snowplowData }
        )
        // Generic entries come first, and a null genericSchema adds nothing. With no generic
        // entries and a complete model, the list is the component context followed by the model
        // context.
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = COMPONENT_VIEW,
                snowplowEventMap = (data.genericSchema ?: emptyList()) + params,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    suspend fun onMenuTileItemClicked(data: MenuTileCarouselAnalyticsData) {
        // The order is engagement, carousel component, tile component, then the model when both
        // its type and value are present. Each null entry is dropped.
        val params = listOfNotNull(
            SnowplowCustomEngagement(data.customEngagementSchema).snowplowData,
            SnowplowComponent(data.componentSchema).snowplowData,
            SnowplowComponent(data.tileComponentSchema).snowplowData,
            data.dsModelSchema
                ?.takeIf { it.type != null && it.value != null }
                ?.let { SnowplowDsModel(it).snowplowData }
        )
        // Unlike the view event, this one is named ui_engagement. It is still sent as a
        // TrackAction, after any generic entries.
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = UI_ENGAGEMENT,
                snowplowEventMap = (data.genericSchema ?: emptyList()) + params,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }
}

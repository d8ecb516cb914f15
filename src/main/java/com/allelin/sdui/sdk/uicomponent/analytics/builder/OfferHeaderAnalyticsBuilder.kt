/*
 * Reports a tap on the stamp-card header icon as one "ui_engagement" track-action event, sent
 * through the inherited trackAnalyticsWithScreenContext. Every field of the component entity comes
 * from the companion constants except the link, so the destination string is the only per-call
 * input. The screen name is read from the page context at the moment of the call.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class OfferHeaderAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * Sends two entities in this order: a fixed stamp-card icon component and a "click" custom
     * engagement. The link is carried only as the component's clickElement.
     */
    suspend fun headerIconClickEvent(link: String) {
        // The link is not checked before use, so an empty link is sent as an empty clickElement.
        val eventList = listOf(
            SnowplowComponent(
                componentSchema = ComponentSchema(
                    name = STAMPCARD_ICON_ENROLLMENT,
                    type = TYPE_GRID,
                    parentId = STAMPCARD_BUTTON,
                    placement = PLACEMENT_PAGE,
                    clickAction = NAV_CLICK,
                    clickElement = link
                ),
                "1-0-1"
            ).snowplowData,
            SnowplowCustomEngagement(
                customEngagementSchema = CustomEngagementSchema(
                    action = "click"
                )
            ).snowplowData
        )

        // The event name is the fixed "ui_engagement" constant rather than a type chosen by the
        // caller. Header clicks are therefore told apart from other engagements only by the
        // entities in eventList.
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = UI_ENGAGEMENT,
                snowplowEventMap = eventList,
                screenName = pageContext.screenName,
                type = AnalyticsEventType.TrackAction
            )
        )
    }

    /**
     * These constants are public, so other code can reference them. Changing any value changes
     * what every header icon click reports.
     */
    companion object {
        const val UI_ENGAGEMENT = "ui_engagement"
        const val TYPE_GRID = "grid"
        const val STAMPCARD_ICON_ENROLLMENT = "stampcard-icon_enrollment"
        const val STAMPCARD_BUTTON = "stampcard-button"
        const val NAV_CLICK = "nav-click"
        const val PLACEMENT_PAGE = "page"
    }
}

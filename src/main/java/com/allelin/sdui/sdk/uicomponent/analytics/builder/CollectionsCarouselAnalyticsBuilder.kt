/*
 * Sends collections carousel analytics: a TrackState event when the summary carousel is clicked, a
 * ui_engagement action for tile clicks, and a component_view action for half ad views. All three
 * go through trackAnalyticsWithScreenContext with pageContext.screenName. The two action events
 * fold their optional snowplow entries onto the generic schema list, so generic entries lead.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.VerticalFeatureCardAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.VerticalFeatureCardCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowDsModel
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class CollectionsCarouselAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    companion object {
        /**
         * This value is sent as the event name of the TrackState event. The screen name still
         * comes from pageContext.
         */
        private const val COLLECTIONS_CAROUSEL_SCREEN_NAME_VALUE = "pcxapp|collections|non-sponsored-plp"
    }

    /**
     * Builds the event without a snowplowEventMap, so AnalyticsData's default is used for the
     * entries.
     */
    suspend fun userClicksOnSummaryCarousel(collectionsId: String) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = COLLECTIONS_CAROUSEL_SCREEN_NAME_VALUE,
                type = AnalyticsEventType.TrackState,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends the carousel's component entry and the feature card's component entry first, then an
     * optional ds model, then the custom engagement. The fold places all of these after the
     * generic schema, or after nothing when genericSchema is null.
     */
    suspend fun productCollectionsCarouselTileClick(data: VerticalFeatureCardAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = "ui_engagement",
                snowplowEventMap = listOfNotNull(
                    SnowplowComponent(data.componentSchema).snowplowData,
                    SnowplowComponent(data.featureCardComponentSchema).snowplowData,
                    data.dsModelSchema?.run {
                        // A ds model entry is added only when dsModelSchema, its type and its
                        // value are all non-null. If any of them is null, the chain yields null
                        // and listOfNotNull drops it.
                        data.dsModelSchema.type?.let {
                            data.dsModelSchema.value?.let {
                                SnowplowDsModel(data.dsModelSchema).snowplowData
                            }
                        }
                    },
                    SnowplowCustomEngagement(data.customEngagementSchema).snowplowData,
                ).fold(data.genericSchema ?: emptyList()) { accumulator, currentItem ->
                    accumulator + currentItem
                },
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends component_view with the carousel component entry and an optional ds model. It has no
     * feature card or engagement entry, and generic entries come first.
     */
    suspend fun carouselHalfAdView(data: VerticalFeatureCardCarouselAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = "component_view",
                snowplowEventMap = listOfNotNull(
                    SnowplowComponent(data.componentSchema).snowplowData,
                    data.dsModelSchema?.run {
                        // Uses the same rule: the ds model is included only when its type and
                        // value are both non-null.
                        data.dsModelSchema.type?.let {
                            data.dsModelSchema.value?.let {
                                SnowplowDsModel(data.dsModelSchema).snowplowData
                            }
                        }
                    },
                ).fold(data.genericSchema ?: emptyList()) { accumulator, currentItem ->
                    accumulator + currentItem
                },
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }
}

/*
 * Sends ad analytics events, namely click, view, load and one-pixel view, for the current screen.
 * Each method turns the component's media analytics and the ad position into an AdSchema through
 * toSnowplowAdSchema. It wraps that schema with SnowplowAdSchema and sends it as the single
 * context of a TrackAction event, named by one of the constants, with the page's screen name. The
 * four methods differ only in event name and, for clicks, in accepting nulls.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import androidx.annotation.VisibleForTesting
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.AdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowAdSchema
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

class AdComponentAnalyticsBuilder constructor(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext
) : LdAnalyticsManager(ldAnalytics, pageContext) {

    /**
     * Event names sent as the first AnalyticsData argument.
     */
    companion object {
        const val AD_VIEW = "ad_view"
        const val AD_CLICK = "ad_click"
        const val AD_LOAD = "ad_load"
        const val AD_ONE_PIXEL_VIEW = "ad_one_pixel_view"
    }

    /**
     * Accepts null inputs. A null analyticsData passes a null schema into SnowplowAdSchema. A null
     * position becomes empty, so placementId is just the ad unit type.
     */
    suspend fun adClicked(
        analyticsData: AdComponentAnalyticsData?,
        adPosition: String?
    ){
        val screenName = pageContext.screenName
        val snowplowData = SnowplowAdSchema(
            analyticsData?.toSnowplowAdSchema(adPosition.orEmpty())
        ).snowplowData

        AnalyticsData(
            AD_CLICK,
            listOf(snowplowData),
            screenName,
            AnalyticsEventType.TrackAction
        ).trackAnalyticsWithScreenContext()
    }

    /**
     * Built the same way as a click but sent as AD_VIEW; when the fifty percent threshold is met
     * is left to the caller.
     */
    suspend fun adFiftyPercentView(
        analyticsData: AdComponentAnalyticsData,
        adPosition: String
    ){
        val screenName = pageContext.screenName
        val snowplowData = SnowplowAdSchema(
            analyticsData.toSnowplowAdSchema(adPosition)
        ).snowplowData

        AnalyticsData(
            AD_VIEW,
            listOf(snowplowData),
            screenName,
            AnalyticsEventType.TrackAction
        ).trackAnalyticsWithScreenContext()
    }

    /**
     * Same payload as a view, sent as AD_LOAD.
     */
    suspend fun adLoaded(
        analyticsData: AdComponentAnalyticsData,
        adPosition: String
    ){
        val screenName = pageContext.screenName
        val snowplowData = SnowplowAdSchema(
            analyticsData.toSnowplowAdSchema(adPosition)
        ).snowplowData
        AnalyticsData(
            AD_LOAD,
            listOf(snowplowData),
            screenName,
            AnalyticsEventType.TrackAction
        ).trackAnalyticsWithScreenContext()
    }

    /**
     * Same payload as a view, sent as AD_ONE_PIXEL_VIEW.
     */
    suspend fun adOnePixelView(
        analyticsData: AdComponentAnalyticsData,
        adPosition: String
    ){
        val screenName = pageContext.screenName
        val snowplowData = SnowplowAdSchema(
            analyticsData.toSnowplowAdSchema(adPosition)
        ).snowplowData
        AnalyticsData(
            AD_ONE_PIXEL_VIEW,
            listOf(snowplowData),
            screenName,
            AnalyticsEventType.TrackAction
        ).trackAnalyticsWithScreenContext()
    }
}

/**
 * Missing mediaAnalytics leaves campaignId and adGroupId as empty strings and every other
 * field null. placementId joins type and position with an underscore only when the type is present. For
 * example, "banner" with "3" gives "banner_3", and "" with "3" gives "3".
 */
@VisibleForTesting
internal fun AdComponentAnalyticsData.toSnowplowAdSchema(adPosition: String): AdSchema {
    // The position check uses isNotBlank, so a whitespace-only position is dropped entirely. For
    // example, "banner" with " " gives "banner", and a null mediaAnalytics with "3" gives "3".
    val data = this.mediaAnalytics
    return AdSchema(
        campaignId = data?.campaignId.orEmpty(),
        adGroupId = data?.adGroupId.orEmpty(),
        placementId = "${data?.adUnitType.orEmpty()}${
            if (adPosition.isNotBlank()) {
                if (data?.adUnitType.isNotNullOrBlank()) {
                    "_$adPosition"
                } else {
                    adPosition
                }
            } else {
                ""
            }
        }",
        servingId = data?.servingId,
        creativeId = data?.creativeId,
        keyword = data?.keyword,
        encryptedCost = data?.creativeCost?.encryptedCost,
        targetKeyword = data?.targetKeyword,
        targetMatchType = data?.targetMatchType,
        targetPageType = data?.targetPageType,
        productArticleNumber = data?.productArticleNumber
    )
}

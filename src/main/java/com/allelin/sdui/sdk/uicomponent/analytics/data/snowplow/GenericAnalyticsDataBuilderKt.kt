/*
 * Turns the dsModels of GenericAnalyticsData into Snowplow events, one per model in the same
 * order, through SnowplowDsModel's snowplowData.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.data.GenericAnalyticsData

fun genericAnalyticsDataBuilder(genericAnalyticsData: GenericAnalyticsData?): List<SnowplowEventData> {
    // A null input or a null dsModels list yields an empty list.
    if (genericAnalyticsData != null) {
        genericAnalyticsData.dsModels?.let { dsModels ->
            val snowplowEventList = buildList(dsModels.size) {
                addAll(dsModels.map {
                    SnowplowDsModel(it).snowplowData
                })
            }
            return snowplowEventList
        }
    }
    return emptyList()
}

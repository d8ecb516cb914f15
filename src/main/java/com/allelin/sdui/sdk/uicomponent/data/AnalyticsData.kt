/*
 * Optional analytics groups, each defaulting to null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsData(
    val mediaAnalytics: MediaAnalytics? = null,
    val dsModel: DsModel? = null,
    val genericAnalytics: GenericAnalyticsData? = null
)

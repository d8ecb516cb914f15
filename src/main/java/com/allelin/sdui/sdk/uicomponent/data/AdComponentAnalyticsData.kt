/*
 * Carries an optional media analytics payload for an ad component through Moshi.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdComponentAnalyticsData(
    val mediaAnalytics: MediaAnalyticsData?,
)

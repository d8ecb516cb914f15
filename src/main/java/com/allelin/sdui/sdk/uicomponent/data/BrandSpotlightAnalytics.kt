/*
 * Wraps one optional MediaAnalytics value; Moshi generates its JSON adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandSpotlightAnalytics(
    val mediaAnalytics: MediaAnalytics?
)

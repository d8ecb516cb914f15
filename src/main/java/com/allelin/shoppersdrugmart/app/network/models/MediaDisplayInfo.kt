/*
 * Moshi JSON model of one ad slot: its unit type, allowed sizes and placement target.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDisplayInfo(
    val adUnitType: String?,
    val adSizes: List<String>?,
    val placementTarget: String?
)

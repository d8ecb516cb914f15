/*
 * Holds the price disclaimer payload. The JSON key productSummaryCountText fills title, and both
 * fields default to an empty string.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class HirPriceDisclaimerData(
    @Json(name = "productSummaryCountText")
    val title: String? = "",
    val disclaimerText: String? = "",
): UiComponentData

/*
 * Holds the swap-and-save component data that Moshi reads from JSON: an optional button group,
 * swap data and analytics.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class SwapSaveData(
    val buttonGroup: SwapAndSaveButtonGroupData?,
    val swapData: SwapsData?,
    val analytics: AnalyticsData? = null
) : UiComponentData

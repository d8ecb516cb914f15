/*
 * Holds one page of swap entries with a list id and offsets, and swaps defaults to empty when
 * absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapsData(
    val listId: String?,
    val nextOffset: Int?,
    val currentOffset: Int?,
    val swaps: List<SwapData> = emptyList()
)

/*
 * Wraps a list of ad sizes, which is empty when the JSON omits it.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SizeList(
    val app: List<AdSize> = emptyList(),
)

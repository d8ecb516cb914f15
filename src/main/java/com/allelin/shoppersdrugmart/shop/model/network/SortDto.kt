/*
 * Describes one sort option with a code, a display name and a selected flag, any of which may be
 * missing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortDto(
    val code: String?,
    val name: String?,
    val selected: Boolean?
)

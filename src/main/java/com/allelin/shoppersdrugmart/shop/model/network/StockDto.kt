/*
 * Holds an optional numeric stock level and an optional stock status string.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockDto(
    val stockLevel: Int?,
    val stockLevelStatus: String?
)

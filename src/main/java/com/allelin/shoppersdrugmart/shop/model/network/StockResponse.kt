/*
 * Holds a parsed stock count; toAppModel returns the bare stockLevel integer.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StockResponse(
    val stockLevel: Int
) {
    fun toAppModel(): Int = stockLevel
}

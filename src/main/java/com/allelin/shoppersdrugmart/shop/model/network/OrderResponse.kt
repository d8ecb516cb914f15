/*
 * Holds one order as parsed from JSON, with all six fields non-null, and converts it to the app
 * Order, copying the strings as they are and mapping total through its own toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import app.beauty.Order

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderResponse(
    val code: String,
    val placed: String,
    val total: PriceResponse,
    val statusDisplay: String,
    val status: String,
    val guid: String
) {
    fun toAppModel(): Order {
        return Order(
            code = code,
            placed = placed,
            total = total.toAppModel(),
            statusDisplay = statusDisplay,
            status = status,
            guid = guid
        )
    }
}

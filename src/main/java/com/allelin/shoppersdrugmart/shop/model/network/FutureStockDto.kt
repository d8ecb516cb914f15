/*
 * Holds an optional date, its formatted form, and an optional nested stock object.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FutureStockDto(
    val date: String?,
    val formattedDate: String?,
    val stock: StockDto?
)

/*
 * Holds a parsed delivery cost and copies its currency code, display text and integer value
 * unchanged into DeliveryCost.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.DeliveryCost
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryCostResponse(
  val currencyIso: String,
  val formattedValue: String,
  val value: Int,
) {
  fun toAppModel() = DeliveryCost(
    currencyIso = currencyIso,
    formattedValue = formattedValue,
    value = value,
  )
}

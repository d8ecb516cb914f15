/*
 * Parsed delivery mode with a required cost and description and an optional name; toAppModel
 * converts the nested PriceResponse through its own toAppModel and copies the rest.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import cart.response.DeliveryMode
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeliveryModeResponse(
  val deliveryCost: PriceResponse,
  val description: String,
  val name: String?,
) : AppModelConvertible<DeliveryMode> {
    override fun toAppModel() = DeliveryMode(
      deliveryCost = deliveryCost.toAppModel(),
      description = description,
      name = name,
    )
}

/*
 * Wraps the deliveryModes list; toAppModel converts each entry in order, so an empty list stays
 * empty.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryModesApiResponse(
  val deliveryModes: List<DeliveryModesResponse>
) {
  fun toAppModel() = deliveryModes.map { it.toAppModel() }
}

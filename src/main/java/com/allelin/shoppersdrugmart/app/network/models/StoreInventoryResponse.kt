/*
 * Holds a quantity and a message read from JSON.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreInventoryResponse(
  val quantity: Int,
  val message: String
)

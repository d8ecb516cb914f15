/*
 * Carries a product id and a numeric store id, written as JSON.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreInventoryRequest(
  val productId: String,
  val storeId: Int
)

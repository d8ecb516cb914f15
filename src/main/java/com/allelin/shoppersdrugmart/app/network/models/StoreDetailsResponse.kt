/*
 * Holds a store-details reply: an id, a count and inventory entries.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDetailsResponse(
  val id: String,
  val count: Int,
  val storeInventory: List<StoreInventory>
)

/*
 * Pairs an inventory quantity with its Store, as listed in StoreDetailsResponse.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreInventory(
  val quantity: Int,
  val store: Store
)

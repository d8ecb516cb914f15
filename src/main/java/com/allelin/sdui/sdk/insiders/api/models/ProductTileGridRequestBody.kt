package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

/**
 * Request body for a product tile grid
 */
@JsonClass(generateAdapter = true)
data class ProductTileGridRequestBody(
  val lang: String,
  val cartId: String,
  val pcId: String,
  val storeId: String,
  val offerType: String,
  val pagination: PaginationRequest,
  val banner: String,
  val pickupType: String,
  val promotionalProductsOnly: Boolean = false,
  val categories: List<String>,
)

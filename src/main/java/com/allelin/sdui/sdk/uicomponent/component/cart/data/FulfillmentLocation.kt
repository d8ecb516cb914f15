/*
 * Plain holder of two optional strings, id and address, each defaulting to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentLocation(
  val id: String? = null,
  val address: String? = null,
)

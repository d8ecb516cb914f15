/*
 * Request body with two required, non-null identifiers for cashier and store.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesfloorCommissionRequest(
    val cashierId: String,
    val storeId: String
)

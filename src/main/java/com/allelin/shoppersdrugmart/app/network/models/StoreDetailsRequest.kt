/*
 * Carries a location, product id, optional store type and in-stock flag, with a Moshi-generated
 * adapter.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDetailsRequest (
        val latitude: Double,
        val longitude: Double,
        val productId: String,
        val storeType: Int?,
        val inStock: Boolean
)

/*
 * Holds two integer counts and a status string, serialized by its Moshi adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductResponse (
    val quantity: Int,
    val quantityAdded: Int,
    val statusCode: String
)

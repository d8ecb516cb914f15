/*
 * Request payload of coordinates, product id and stock flag, with selectedStoreId optional and
 * defaulting to null.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InStoreInventoryRequestBody(
    val latitude: Double,
    val longitude: Double,
    val productId: String,
    val selectedStoreId: Int? = null,
    val inStock: Boolean
)

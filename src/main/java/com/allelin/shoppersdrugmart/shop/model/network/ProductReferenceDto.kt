/*
 * Holds one product reference read from JSON, with every field nullable so absent keys stay null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReferenceDto (
    val description: String?,
    val preselected: Boolean?,
    val quantity: Int?,
    val referenceType: String?,
    val target: String?
)

/*
 * Holds a variant's colorCode, editorialColor, size, swatchImage, uom and variantType, all
 * nullable strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantDetailsDto(
    val colorCode: String?,
    val editorialColor: String?,
    val size: String?,
    val swatchImage: String?,
    val uom: String?,
    val variantType: String?
)

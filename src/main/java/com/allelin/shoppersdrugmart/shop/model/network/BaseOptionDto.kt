/*
 * Holds one variant option choice as parsed from JSON: the available options, the selected one and
 * the variant type. Every field and every list element may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseOptionDto(
    val options : List<VariantOptionDTO?>?,
    val selected : VariantOptionDTO?,
    val variantType : String?,
)

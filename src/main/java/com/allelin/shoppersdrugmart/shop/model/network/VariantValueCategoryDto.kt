/*
 * Every field is nullable, so JSON may omit or null any of its three keys.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class VariantValueCategoryDto(
    val name: String?,
    val sequence: Int?,
    val superCategories: List<VariantCategoryDto?>?
)

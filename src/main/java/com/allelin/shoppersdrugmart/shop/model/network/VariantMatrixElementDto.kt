/*
 * Carries one variant matrix entry read from JSON; every field is nullable, so a key missing from
 * the input simply yields null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantMatrixElementDto(
    val elements: List<String?>?,
    val isLeaf: Boolean?,
    val parentVariantCategory: VariantCategoryDto?,
    val variantOption: VariantOptionDTO?,
    val variantValueCategory: VariantValueCategoryDto?
)

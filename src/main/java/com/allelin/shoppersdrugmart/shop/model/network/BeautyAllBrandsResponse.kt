/*
 * Holds the brand groups from an all-brands response and converts each one, in order, into a
 * BeautyBrandGroup.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyBrandGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautyAllBrandsResponse(
    val allBrands: List<BeautyBrandGroupResponse>,
) {
    fun toAppModel(): List<BeautyBrandGroup> = allBrands.map { it.toAppModel() }
}

/*
 * Pairs a string key with its subcategory payload and converts both into a BeautyBrandGroup, the
 * payload through its own toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyBrandGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautyBrandGroupResponse(
    val key: String,
    val value: BeautySubCategoriesResponse,
) {
    fun toAppModel() = BeautyBrandGroup(
        key,
        value.toAppModel()
    )
}

/*
 * Holds an optional list of beauty sub-category responses and converts it to app models, turning
 * an absent list into an empty one.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautySubCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautySubCategoriesResponse(
    val subCategories: List<BeautySubCategoryResponse>?
) {
    fun toAppModel(): List<BeautySubCategory> {
        return subCategories?.map { it.toAppModel() } ?: emptyList()
    }
}

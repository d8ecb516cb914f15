/*
 * Network form of one beauty sub-category; toAppModel passes code and name through and turns a
 * null analyticName into an empty string.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautySubCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautySubCategoryResponse(
    val code: String,
    val name: String,
    val analyticName: String?
) {
    fun toAppModel(): BeautySubCategory {
        return BeautySubCategory(
            code,
            name,
            analyticName ?: ""
        )
    }
}

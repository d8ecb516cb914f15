/*
 * Wraps the selected variant option from a base-options response and converts only that option
 * into a BaseOption.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import beauty.BaseOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BaseOptionsResponse(
    val selected: VariantOptionResponse,
) {
    fun toAppModel(): BaseOption = BaseOption(
        selected.toAppModel(""),
    )
}

/*
 * Network wrapper around the selected variant option; toAppModel converts it and its nested option
 * into the app's OrderHistoryBaseOptions.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.OrderHistoryBaseOptions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderHistoryBaseOptionsResponse(
    val selected: OrderHistoryVariantOptionResponse
) {
    fun toAppModel(): OrderHistoryBaseOptions {
        return OrderHistoryBaseOptions(selected = selected.toAppModel())
    }
}

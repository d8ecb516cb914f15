/*
 * Wraps a nullable order list and required pagination, mapping each order and the pagination to
 * the app model; a null list stays null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import app.beauty.OrderHistory
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderHistoryResponse(
    val orders: List<OrderResponse>?,
    val pagination: PaginationResponse
) {
    fun toAppModel(): OrderHistory {
        return OrderHistory(
            orders = orders?.map { it.toAppModel() },
            pagination = pagination.toAppModel()
        )
    }
}

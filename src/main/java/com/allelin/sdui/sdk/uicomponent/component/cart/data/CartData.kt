package com.allelin.sdui.sdk.uicomponent.component.cart.data

import bs.JsonClass

/**
 * orderPreferences and orderSummary are required in JSON; only cartItemList may be absent.
 */
@JsonClass(generateAdapter = true)
data class CartData(
    val orderPreferences: OrderPreferencesData,
    val orderSummary: OrderSummaryData,
    val cartItemList: List<CartItemData> = emptyList(),
)

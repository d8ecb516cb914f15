/*
 * Holds the fulfillment type for an order, pickup by default, with optional location address and
 * timeslot text.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import com.allelin.sdui.sdk.uicomponent.component.cart.data.OrderPreferencesData

data class OrderPreferencesUiState(
    val type: OrderPreferencesData.FulfillmentType = OrderPreferencesData.FulfillmentType.PICKUP,
    val locationAddress: String? = null,
    val timeslot: String? = null
)

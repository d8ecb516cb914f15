/*
 * Holds an order's fulfillment type string plus location and timeslot. fulfillmentType re-matches
 * type case-insensitively on each read and is null when type is null or unrecognised.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPreferencesData(
    val type: String? = null,
    val location: FulfillmentLocation? = null,
    val timeslot: FulfillmentTimeslot? = null
) {
    val fulfillmentType: FulfillmentType?
        get() =
            FulfillmentType.values()
                .firstOrNull { it.name.equals(type, true) }

    enum class FulfillmentType {
        DELIVERY,
        PICKUP
    }
}

/*
 * Fulfillment details as strings, each defaulting to empty text except offerType, which defaults
 * to null.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentInfo(
    val date: String = "",
    val storeId: String = "",
    val pickupType: String = "",
    val timeSlot: String = "",
    val offerType: String? = null
)

/*
 * Request payload model in which every property except fulfillmentInfo has a constructor default,
 * and listingInfo can be reassigned.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClpRequestBody(
    val cart: Cart = Cart(),
    val user: User = User(),
    val fulfillmentInfo: FulfillmentInfo,
    val banner: String = "",
    var listingInfo: ListingInfo? = null,
    val options: List<ListingOption>? = null
)

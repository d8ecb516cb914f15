/*
 * Request body pairing cart, fulfillment and listing details with a banner; cart and banner have
 * defaults.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlyerPagesProductGridRequestBody(
    val cart: Cart = Cart(),
    val fulfillmentInfo: FulfillmentInfo,
    val banner: String = "",
    var listingInfo: ListingInfo
)

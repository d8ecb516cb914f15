/*
 * Bundles the inputs for a page request; only fulfillmentInfo has no default, so callers must
 * always supply it.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.theme.util.ScreenSize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageRequest(
    val cart: Cart = Cart(),
    val user: User = User(),
    val fulfillmentInfo: FulfillmentInfo,
    val banner: String = "",
    val listingInfo: ListingInfo? = null,
    val screenSize: ScreenSize? = null,
)

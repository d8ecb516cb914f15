/*
 * Holds a banner and cartId, both required, plus province, listingInfo and device, which default
 * to null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.insiders.api.models.ListingInfo

@JsonClass(generateAdapter = true)
data class SduiViewRequest(
    val province: String? = null,
    val banner: String,
    val cartId: String,
    val listingInfo: ListingInfo? = null,
    val device: Device? = null,
)

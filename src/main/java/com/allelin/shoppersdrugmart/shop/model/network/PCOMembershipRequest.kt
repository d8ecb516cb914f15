/*
 * Two required string identifiers, serialized to and from JSON by a Moshi adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PCOMembershipRequest(
    val houseHoldId: String,
    val memberId: String,
)

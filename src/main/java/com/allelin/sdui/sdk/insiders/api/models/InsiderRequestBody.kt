/*
 * Carries the fields of a JSON request body: cartId, storeId, pagination, banner and pickupType
 * are non-null, while lang, pcId, offerType and promotionalProductsOnly may be null.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsiderRequestBody(
    val lang: String?,
    val cartId: String,
    val pcId: String?,
    val storeId: String,
    val offerType: String?,
    val pagination: PaginationRequest,
    val banner: String,
    val pickupType: String,
    val promotionalProductsOnly: Boolean?,
)

/*
 * Request body for ad components; every field is optional and defaults to null, so callers set
 * only the fields they need.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextGenAdsComponentRequest(
    val banner: String? = null,
    val term: String? = null,
    val mediaDisplayInfo: List<MediaDisplayInfo>? = null,
    val userData: UserData? = null,
    val meta: List<CustomKeyValuePairs>? = null,
    val options: List<CustomKeyValuePairs>? = null,
    val fulfillmentInfo: FulfillmentInfo? = null
)

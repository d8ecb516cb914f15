/*
 * Holds a store id that defaults to an empty string.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentInfo(
    val storeId: String = "",
)

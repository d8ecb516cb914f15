/*
 * Holds a name and value pair, both required strings, serialized by Moshi.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingOption(
    val name: String,
    val value: String,
)

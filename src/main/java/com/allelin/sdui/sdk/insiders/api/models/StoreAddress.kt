/*
 * Holds a store's address as seven required strings, mapped to and from JSON by Moshi.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreAddress(
    val id: String,
    val line1: String,
    val name: String,
    val phone: String,
    val postalCode: String,
    val province: String,
    val town: String
)

/*
 * Holds a public key with its version and an optional expiry, parsed from JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PublicKeyResponse(
    val key: String,
    val version: Int,
    val expiry: String?
)

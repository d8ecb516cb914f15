/*
 * Carries the optional province of an address, mapped to JSON through Moshi.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Address(
    val province: String?
)

/*
 * Wraps an optional Address as the JSON model for a pharmacy store.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PharmacyStore(val address: Address?)

/*
 * Carries a billing address for a network request; only addressLine2 is nullable, and the JSON
 * adapter enforces that every other field is present.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BillingAddressRequest(
        val addressLine1: String,
        val addressLine2: String?,
        val city: String,
        val country: String,
        val firstName: String,
        val lastName: String,
        val postalCode: String,
        val province: String
)

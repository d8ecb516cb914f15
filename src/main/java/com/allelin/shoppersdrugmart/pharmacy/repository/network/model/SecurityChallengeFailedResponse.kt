/*
 * Holds the optional error text of a failed security challenge.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityChallengeFailedResponse(
    val error: String?,
)

/*
 * Three required strings, cardType, first6 and last4, that Moshi converts to and from JSON through
 * a generated adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CardDetailsRequest(
    val cardType: String,
    val first6: String,
    val last4: String
)

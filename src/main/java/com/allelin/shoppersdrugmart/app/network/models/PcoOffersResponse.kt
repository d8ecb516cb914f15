package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The member's PC Optimum offers, as the loyalty offers endpoint answers them.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PcoOffersResponse(
    @Json(name = "offers")
    val offers: List<PcoOffer>
)

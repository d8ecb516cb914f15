/*
 * Holds an offer explanation's optional title and body text, mapped from the JSON keys titleText
 * and bodyText. It exposes them through the OfferExplanation interface and is also Parcelable.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.offers.models.OfferExplanation

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class PcoOfferExplanation(
    @Json(name = "titleText")
    val _titleText: String?,
    @Json(name = "bodyText")
    val _bodyText: String?
) : OfferExplanation, Parcelable {

    override fun getTitleText(): String? = _titleText

    override fun getBodyText(): String? = _bodyText
}

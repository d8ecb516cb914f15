/*
 * Holds an offer's detail fields, read from the JSON keys named in the @Json annotations, and
 * exposes them through the OfferDetails interface. Parcelize lets instances be passed in Android
 * bundles.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.offers.models.OfferDetails
import app.offers.models.OfferExplanation

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class PcoOfferDetail(
    @Json(name = "allowDefer") val _allowDefer: Boolean?,
    @Json(name = "allowReject") val _allowReject: Boolean?,
    @Json(name = "offerExplanation") val _offerExplanation: PcoOfferExplanation?,
    @Json(name = "discoveryOfferCopy") val _discoveryOfferCopy: String?,
    @Json(name = "legalText") val _legalText: String?,
    @Json(name = "productTextLong") val _productTextLong: String?
) : OfferDetails, Parcelable {
    /**
     * Returns the stored PcoOfferExplanation typed as the OfferExplanation interface.
     */
    override fun getOfferExplanation(): OfferExplanation? = this._offerExplanation

    override fun getDiscoveryOfferCopy(): String? = this._discoveryOfferCopy

    override fun getLegalText(): String? = this._legalText

    override fun getProductTextLong(): String? = this._productTextLong

    /**
     * A missing or null allowDefer flag counts as not deferrable. A missing or null allowReject
     * flag counts as not rejectable in the same way.
     */
    override fun canBeDeferred() = _allowDefer ?: false

    override fun canBeRejected() = _allowReject ?: false
}

/*
 * Wraps optional gift card details from a cart entry response and maps them into the app's Entry,
 * keeping a null as null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.response.Entry

@JsonClass(generateAdapter = true)
@Keep
data class EntryResponse(
    val giftCardDetails: GiftCardDetailsResponse?
) : AppModelConvertible<Entry> {

    override fun toAppModel() =
        Entry(giftCardDetails?.toAppModel())
}

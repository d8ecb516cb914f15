/*
 * Holds gift card details as received over the network and turns them into the app's
 * GiftCardDetails, filling in defaults for any missing value.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import app.mapping.AppModelConvertible

@Keep
@JsonClass(generateAdapter = true)
data class GiftCardDetailsResponse(
    val amount: Int?,
    val giftCardId: String,
    val isVariable: Boolean?,
    val message: String?,
    val recipientName: String?,
    val recipientEmail: String?,
    val senderName: String?,
    val sentOnDate: String?,
    val giftCardShipmentStatus: String?
) : AppModelConvertible<GiftCardDetails> {
    override fun toAppModel(): GiftCardDetails {
        // Arguments are positional and most are Strings, so a swapped order still compiles; a null
        // amount becomes 0, a null isVariable becomes false, and other nulls become empty strings.
        return GiftCardDetails(
            amount ?: 0,
            giftCardId,
            isVariable ?: false,
            message ?: "",
            recipientName ?: "",
            recipientEmail ?: "",
            senderName ?: "",
            sentOnDate ?: "",
            giftCardShipmentStatus ?: ""
        )
    }
}

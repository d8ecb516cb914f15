/*
 * Carries gift card fields from the network, where only giftCardId is required, and converts them
 * to GiftCardDetails.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
@Keep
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

    /**
     * Replaces each null with 0, false or an empty string, so a missing message and an empty one
     * look the same in the app model.
     */
    override fun toAppModel() =
        GiftCardDetails(
            amount = amount ?: 0,
            giftCardId = giftCardId,
            isVariable = isVariable ?: false,
            message = message ?: "",
            recipientName = recipientName ?: "",
            recipientEmail = recipientEmail ?: "",
            senderName = senderName ?: "",
            sentOnDate = sentOnDate ?: "",
            giftCardShipmentStatus = giftCardShipmentStatus ?: ""
        )
}

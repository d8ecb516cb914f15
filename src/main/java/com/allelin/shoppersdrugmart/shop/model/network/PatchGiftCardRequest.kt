/*
 * Moshi-serialisable gift card request body in which amount and giftCardId may be null and the
 * five text fields are required.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PatchGiftCardRequest(
    val amount: Int?,
    val giftCardId: String?,
    val code: String,
    val message: String,
    val recipientName: String,
    val recipientEmail: String,
    val senderName: String
)

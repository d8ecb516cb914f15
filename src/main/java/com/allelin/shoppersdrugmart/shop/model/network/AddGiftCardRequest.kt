/*
 * Gift-card payload sent as JSON. All four fields are required, including the integer
 * encryptionKeyVersion.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AddGiftCardRequest(
    val paymentMethodType: String,
    val cardNumber: String,
    val encryptedPin: String,
    val encryptionKeyVersion: Int
)

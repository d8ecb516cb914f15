/*
 * Holds one payment entry read from JSON, in which only paymentType and id are required, and
 * converts it to the app's Payment model through toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import model.Payment
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
class PaymentResponse(
    val paymentType: String,
    val id: String,
    val cardNumber: String?,
    val encryptedPin: String?,
    val encryptionKeyVersion: Int?,
    val amountToBeCharged: BigDecimal?,
    val balanceAvailable: BigDecimal?,
) : AppModelConvertible<Payment> {
    /**
     * Each null becomes a default. A response with only paymentType and id yields empty card and
     * PIN strings, key version 0, and both amounts as BigDecimal.ZERO.
     */
    override fun toAppModel(): Payment {
        return Payment(
            paymentType = paymentType,
            id = id,
            cardNumber = cardNumber ?: "",
            encryptedPin = encryptedPin ?: "",
            encryptionKeyVersion = encryptionKeyVersion ?: 0,
            amountToBeCharged = amountToBeCharged ?: BigDecimal.ZERO,
            balanceAvailable = balanceAvailable ?: BigDecimal.ZERO
        )
    }
}

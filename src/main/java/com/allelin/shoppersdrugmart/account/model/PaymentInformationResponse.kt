/*
 * Server payment record decoded from JSON, in which only id is required. toAppModel turns it into
 * the app's PaymentInformation by filling defaults for some missing fields and passing the rest
 * through unchanged.
 */
package com.allelin.shoppersdrugmart.account.model

import app.accountlist.PaymentCardType
import app.accountlist.PaymentInformation
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaymentInformationResponse(
    val paymentType: String?,
    val id: String,
    val cardNumber: String?,
    val expired: Boolean?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cardType: CardTypeResponse?,
    val defaultPayment: Boolean?,
    val saved: Boolean?,
    val encryptedPin: String?,
    val encryptionKeyVersion: String?,
    val last4Digits: String?,
    val amountToBeCharged: BigDecimal?,
    val balanceAvailable: BigDecimal?,
    val pcoNumber: String?,
    val pointsRedeemed: Int?,
    val pcfMastercard: Boolean?
) : AppModelConvertible<PaymentInformation> {
    /**
     * Missing paymentType and cardNumber become "", and missing expired, defaultPayment and saved
     * become false. A missing cardType becomes PaymentCardType("", ""). The eighth argument is
     * always null. Expiry, PIN, key version, amounts, pcoNumber, points and pcfMastercard are
     * passed through and may stay null.
     */
    override fun toAppModel(): PaymentInformation {
        return PaymentInformation(
            paymentType ?: "",
            id,
            cardNumber ?: "",
            expired ?: false,
            expiryMonth,
            expiryYear,
            cardType?.run {
                PaymentCardType(
                    code,
                    name
                )
            }
                ?: PaymentCardType(
                    "",
                    ""
                ),
            null,
            defaultPayment ?: false,
            saved ?: false,
            encryptedPin,
            encryptionKeyVersion,
            last4Digits,
            amountToBeCharged,
            balanceAvailable,
            pcoNumber,
            pointsRedeemed,
            pcfMastercard
        )
    }
}

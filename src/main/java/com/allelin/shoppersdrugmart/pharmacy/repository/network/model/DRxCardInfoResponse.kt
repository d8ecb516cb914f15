/*
 * Holds a payment card as decoded from JSON and maps it to the app's DRxCardInfo. The mapping
 * translates card type and status into app enums and adds a display expiry string.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.CardStatus
import app.model.CardType
import app.model.DRxCardInfo

@JsonClass(generateAdapter = true)
@Keep
data class DRxCardInfoResponse(
    val last4: Int,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cardType: CardTypeResponse,
    val cardStatus: CardStatusResponse,
) {
    fun toAppModel(): DRxCardInfo {
        // Each when has no else branch, so it must cover every response value.
        val cardType = when (cardType) {
            CardTypeResponse.Visa -> CardType.VISA
            CardTypeResponse.Mastercard -> CardType.MASTERCARD
            CardTypeResponse.Amex -> CardType.AMEX
        }

        // There is no zero padding: month 3 and year 27 give "3/27", and a four-digit year stays
        // four digits.
        val expiry = String.format("%s/%s", expiryMonth, expiryYear)

        val cardStatus = when (cardStatus) {
            CardStatusResponse.ACTIVE -> CardStatus.ACTIVE
            CardStatusResponse.EXPIRED -> CardStatus.EXPIRED
            CardStatusResponse.DELETED -> CardStatus.DELETED
        }

        return DRxCardInfo(
            last4Digits = last4,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            cardType = cardType,
            expiryDate = expiry,
            cardStatus = cardStatus,
        )
    }
}

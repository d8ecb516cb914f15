package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.CardStatus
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
    /**
     * Both when blocks are exhaustive, so a new enum constant stops compilation until it is mapped
     * here.
     */
    fun toAppModel(): DRxCardInfo {
        // Card brand as its numeric type code
        val cardType = when (cardType) {
            CardTypeResponse.Visa -> 1
            CardTypeResponse.Mastercard -> 2
            CardTypeResponse.Amex -> 3
        }

        // There is no zero padding, so month 3 and year 2027 give "3/2027".
        val expiry = String.format("%s/%s", expiryMonth, expiryYear)

        val cardStatus = when (cardStatus) {
            CardStatusResponse.ACTIVE -> CardStatus.ACTIVE
            CardStatusResponse.EXPIRED -> CardStatus.EXPIRED
            CardStatusResponse.DELETED -> CardStatus.DELETED
        }

        return DRxCardInfo(
            last4 = last4,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            cardType = cardType,
            expiry = expiry,
            cardStatus = cardStatus,
        )
    }
}

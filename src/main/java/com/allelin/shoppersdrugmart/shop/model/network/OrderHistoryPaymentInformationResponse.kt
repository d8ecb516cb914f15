/*
 * Holds an order payment's card number and card type and maps them to the app model, substituting
 * an empty number and PaymentCardType("", null) when either is null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.accountlist.PaymentCardType
import app.beauty.OrderHistoryPaymentInformation
import app.mapping.AppModelConvertible
import com.allelin.shoppersdrugmart.account.model.CardTypeResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryPaymentInformationResponse(
    val cardNumber: String?,
    val cardType: CardTypeResponse?
) : AppModelConvertible<OrderHistoryPaymentInformation> {

    override fun toAppModel(): OrderHistoryPaymentInformation {
        return OrderHistoryPaymentInformation(
                cardNumber = cardNumber ?: "",
                cardType = cardType?.let {
                    // Copies the card type's code and name as given.
                    PaymentCardType(it.code, it.name)
                } ?: PaymentCardType("", null)
        )
    }
}

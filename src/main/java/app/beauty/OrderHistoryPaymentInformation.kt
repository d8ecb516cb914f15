/*
 * Holds an order's card number and card type, either of which may be null.
 */
package app.beauty

import app.accountlist.PaymentCardType

data class OrderHistoryPaymentInformation(
    val cardNumber: String?,
    val cardType: PaymentCardType?
)

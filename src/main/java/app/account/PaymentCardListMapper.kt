/*
 * Builds the list of saved payment cards from account details. When none are saved, it falls back
 * to the card on the order's payment info.
 */
package app.account

import app.accountlist.PaymentInformation
import app.beauty.AccountDetailsResponse

object PaymentCardListMapper : (AccountDetailsResponse) -> MutableList<PaymentInformation> {
    override fun invoke(p1: AccountDetailsResponse): MutableList<PaymentInformation> {
        // Only entries whose paymentType is exactly payment-card are kept, and a null list counts
        // as empty.
        val cards = (p1.paymentMethodsInfo ?: emptyList())
            .filter { it.paymentType == "payment-card" }
            .toMutableList()
        if (cards.isEmpty()) {
            val orderPaymentInfo = p1.paymentInfo
            val orderCard = orderPaymentInfo?.cardNumber
            val cardType = orderPaymentInfo?.cardType
            // The fallback needs a non-empty card number and a card type with a non-empty name.
            // Otherwise the list stays empty.
            if (!orderCard.isNullOrEmpty() && cardType != null && !cardType.name.isNullOrEmpty()) {
                // Fields the order info does not supply are filled with empty strings, false or
                // null.
                cards.add(
                    PaymentInformation(
                        "payment-card", "", orderCard, false, "", "", cardType, null,
                        false, false, null, null, null, null, null, null, null, false
                    )
                )
            }
        }
        return cards
    }
}

/*
 * Keeps only the payment methods whose paymentType is exactly "gift-card"; a null
 * paymentMethodsInfo gives an empty list.
 */
package app.account

import app.accountlist.PaymentInformation
import app.beauty.AccountDetailsResponse

object GiftCardFilter : (AccountDetailsResponse) -> List<PaymentInformation> {
    override fun invoke(response: AccountDetailsResponse): List<PaymentInformation> =
        response.paymentMethodsInfo
            .orEmpty()
            .filter { it.paymentType == "gift-card" }
}

/*
 * Keeps only payment methods whose type is exactly "google-pay". A null list gives an empty
 * result.
 */
package app.account

import app.accountlist.PaymentInformation
import app.beauty.AccountDetailsResponse

object GooglePayFilter : (AccountDetailsResponse) -> List<PaymentInformation> {
	override fun invoke(it: AccountDetailsResponse): List<PaymentInformation> {
		return (it.paymentMethodsInfo ?: emptyList()).filter { it.paymentType == "google-pay" }
	}
}

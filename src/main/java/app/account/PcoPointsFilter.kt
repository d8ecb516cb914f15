/*
 * Keeps only the payment methods whose paymentType is exactly "pco-points". An absent payment list
 * gives an empty list instead of null.
 */
package app.account

import app.accountlist.PaymentInformation
import app.beauty.AccountDetailsResponse

internal object PcoPointsFilter : Function1<AccountDetailsResponse, List<PaymentInformation>> {

    override fun invoke(accountDetails: AccountDetailsResponse): List<PaymentInformation> {
        return (accountDetails.paymentMethodsInfo ?: listOf()).filter {
            it.paymentType == "pco-points"
        }
    }
}

/*
 * Keeps only payment methods whose paymentType is exactly "apple-pay"; a null list gives an empty
 * result.
 */
package app.account

import app.accountlist.PaymentInformation
import app.beauty.AccountDetailsResponse

object ApplePayMethodFilter : (AccountDetailsResponse) -> List<PaymentInformation> {
  override fun invoke(p1: AccountDetailsResponse): List<PaymentInformation> {
    return p1.paymentMethodsInfo.orEmpty()
      .filter { it.paymentType == "apple-pay" }
  }
}

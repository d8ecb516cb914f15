/*
 * Sends request through the payment API with the given string, adding details when isNewCard is
 * true and updating them otherwise.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest

class UpdatePaymentFunction(val isNewCard: Boolean, val paymentRepo: PaymentDetailsFetcher, val request: AddGlobalPaymentDetailsRequest) : Function1<String, Any?> {
  override fun invoke(p1: String): Any? =
    when (isNewCard) {
      true -> paymentRepo.paymentService.api.addPaymentDetails(p1, "current", request)
      else -> paymentRepo.paymentService.api.updatePaymentDetails(p1, "current", request)
    }
}

package app.account.session

import kotlin.jvm.internal.Lambda

/** Requests the payment details for [paymentDetailsId] with the given auth token. */
class PaymentDetailsLambda(
  val repository: PaymentDetailsFetcher,
  val paymentDetailsId: String
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * auth must be a String, otherwise ClassCastException is thrown before any request is made.
   */
  override operator fun invoke(auth: Any?): Any? {
    return repository.api.api.getPaymentDetails(
        auth as String,
        "current",
        "current",
        paymentDetailsId
    )
  }
}

package app.account.session

import kotlin.jvm.internal.Lambda

class PaymentDetailsByTokenFunction(private val receiver: PaymentDetailsFetcher, private val paymentDetailsId: String) : Lambda<Any?>(1), Function1<String, Any?> {
    override fun invoke(token: String): Any? {
        // The token is supplied on each call, and only the details id is captured.
        return receiver.api.service.getPaymentDetails(token, paymentDetailsId)
    }
}

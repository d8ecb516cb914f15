/*
 * Starts a payment-information load from a triple of inputs. The triple's Boolean elements are
 * handed to PaymentSupportStateMapper.
 */
package app.account

import io.reactivex.Single

class CombineSupportStateMapper(
    private val source: PaymentMethodsViewModel
) : (Triple<*, *, *>) -> Single<PaymentMethodsViewModel.PaymentInformationData> {
    override fun invoke(it: Triple<*, *, *>): Single<PaymentMethodsViewModel.PaymentInformationData> {
        // The first element is ignored. A non-Boolean second element throws ClassCastException.
        val flag = it.second as Boolean
        val isGooglePaySupported = it.third as Boolean?
        val result = source.paymentMethodsSource.loadPaymentInformation()
            .map(PaymentSupportStateMapper(isGooglePaySupported, flag))
        return result
    }
}

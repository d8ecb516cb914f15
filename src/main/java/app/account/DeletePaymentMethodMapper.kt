package app.account

import androidx.appcompat.widget.k_2
import app.mapping.RxExtensions
import app.network.ApiResponse
import io.reactivex.Single

/**
 * Deletes the saved payment method with the given id through the beauty API, with the session's
 * token; true when the server removed it.
 */
class DeletePaymentMethodMapper(private val viewModel: PaymentMethodsViewModel) : (String) -> Single<Boolean> {
    override fun invoke(paymentDetailsId: String): Single<Boolean> {
        val source = viewModel.paymentMethodsSource
        val delete = source.settings.fetchTokenOrFallback("")
            .flatMap { token -> source.api.api.deletePaymentDetails(token, paymentDetailsId) }
        return RxExtensions.logSingleErrors(k_2.A(delete, source.repository))
            .map { it is ApiResponse.Success }
            .onErrorReturnItem(false)
    }
}

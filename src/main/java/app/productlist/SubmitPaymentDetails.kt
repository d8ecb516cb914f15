/*
 * Sends a payment details request to the payment repository, with a charge-to-card flag derived
 * from the amount.
 */
package app.productlist

import app.beauty.OperationResult
import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest
import io.reactivex.Single

class SubmitPaymentDetails(
        private val gateway: HppPaymentViewModel
) : (Pair<AddGlobalPaymentDetailsRequest, Int?>) -> Single<OperationResult> {
    override fun invoke(
            formAndAmount: Pair<AddGlobalPaymentDetailsRequest, Int?>
    ): Single<OperationResult> {
        val (request, amount) = formAndAmount
        // The flag is true only for an amount of exactly 0; null or 1500 both give false.
        val isChargeToCard = amount != null && amount == 0
        return gateway.paymentRepository.updatePaymentMethod(request, isChargeToCard)
    }
}

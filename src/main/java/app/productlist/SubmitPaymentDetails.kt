package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest

class SubmitPaymentDetails(
        private val gateway: HppPaymentViewModel
) : (Pair<AddGlobalPaymentDetailsRequest, Int?>) -> Any {
    override fun invoke(
            formAndAmount: Pair<AddGlobalPaymentDetailsRequest, Int?>
    ): Any {
        val (request, amount) = formAndAmount
        // A null amount never counts as charge-to-card; only an amount of exactly zero sets the
        // flag.
        val isChargeToCard = amount != null && amount == 0
        return gateway.paymentRepository.updatePaymentMethod(request, isChargeToCard)
    }
}

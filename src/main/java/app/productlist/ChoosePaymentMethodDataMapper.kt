package app.productlist

import cart.response.Cart2
import io.reactivex.Single

/**
 * The payment method screen's data for a cart and the two Google Pay flags (enabled, supported):
 * the account's saved payment methods are loaded again for each.
 */
class ChoosePaymentMethodDataMapper(private val viewModel: ChoosePaymentViewModel) :
    (Triple<Cart2, Boolean, Boolean>) -> Single<ChoosePaymentViewModel.ChoosePaymentMethodData> {
    override fun invoke(state: Triple<Cart2, Boolean, Boolean>): Single<ChoosePaymentViewModel.ChoosePaymentMethodData> {
        val (cart, isGooglePayEnabled, isGooglePaySupported) = state
        return viewModel.session.loadPaymentInformation().map {
            ChoosePaymentViewModel.ChoosePaymentMethodData(it, cart, isGooglePayEnabled, isGooglePaySupported)
        }
    }
}

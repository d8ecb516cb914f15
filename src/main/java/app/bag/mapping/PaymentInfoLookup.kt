/*
 * Loads payment info by id through the view model's cart data source, returning the result of h().
 */
package app.bag.mapping

import app.accountlist.PaymentInformation

class PaymentInfoLookup(val viewModel: CartScreenViewModel) : (PaymentInformation) -> Any {
    override fun invoke(paymentInformation: PaymentInformation): Any =
        viewModel.cartDataSource.loadPaymentInfo(paymentInformation.id).h()
}

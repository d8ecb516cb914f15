/*
 * Ignores its input and emits an add-billing-address event carrying the controller's current
 * shipping address.
 */
package app.productlist

class SearchStateMapper(private val viewModel: PaymentController) : (Unit) -> BeautyCheckoutEvent{
    override fun invoke(it: Unit): BeautyCheckoutEvent {
        return BeautyCheckoutEvent.AddBillingAddress(viewModel.selectedShippingAddress)
    }
}

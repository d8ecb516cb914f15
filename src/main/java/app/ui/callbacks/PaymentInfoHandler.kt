package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** The order needs a payment method: opens adding one, as the add-card row does. */
class PaymentInfoHandler(private val fragment: CheckoutStepThreeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.viewModel.inputs.addPaymentMethodClicks.accept(Unit)
    }
}

package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** A saved card's row reports its id when tapped or when its CVV changes: that card is the one chosen. */
class PaymentCardUpdateHandler(private val fragment: CheckoutStepThreeFragment) : (String) -> Unit {
    override fun invoke(cardId: String) {
        fragment.viewModel.inputs.paymentCardClicks.accept(cardId)
    }
}

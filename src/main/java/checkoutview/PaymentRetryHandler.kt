package checkoutview

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** The payment may be tried again: the cart is loaded again for a new attempt. */
class PaymentRetryHandler(private val fragment: CheckoutStepThreeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.retry()
    }
}

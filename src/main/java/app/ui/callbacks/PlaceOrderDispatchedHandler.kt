package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** Once the order is sent, a return to this step does not count as a new visit of it. */
class PlaceOrderDispatchedHandler(private val fragment: CheckoutStepThreeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.shouldTrackStep = true
    }
}

package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** A redeemed PC Optimum milestone changes the cart's totals, so the cart is loaded again. */
class MilestoneRedemptionHandler(private val fragment: CheckoutStepThreeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.refresh()
    }
}

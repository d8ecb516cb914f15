package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** Shows the PC Optimum redemption row while the shopper has a PC Optimum account. */
class RedeemPcoVisibilityHandler(private val fragment: CheckoutStepThreeFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.redeemPcoGroup.setVisibleOrGone(visible)
    }
}

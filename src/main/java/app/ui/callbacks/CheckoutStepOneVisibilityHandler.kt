package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

class CheckoutStepOneVisibilityHandler(
    private val fragment: CheckoutStepOneFragment
) : (Boolean) -> Unit {

    /**
     * Passes the flag and the binding's loading view through unchanged.
     */
    override fun invoke(visible: Boolean) {
        androidx.appcompat.app.j0_2.q(visible, "it", fragment.getBinding().loadingView)
    }
}

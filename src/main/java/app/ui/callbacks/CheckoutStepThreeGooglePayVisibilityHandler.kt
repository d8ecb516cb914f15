/*
 * Callback that takes a Boolean and shows exactly one checkout button: the Google Pay button when
 * true and the plain place-order button when false.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class CheckoutStepThreeGooglePayVisibilityHandler(private val fragment: CheckoutStepThreeFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val isVisible = p0 as Boolean
        fragment.binding.googlePayPlaceOrderBtn.root.setVisibleOrGone(isVisible)
        fragment.binding.placeOrderBtn.setVisibleOrGone(!isVisible)
    }
}

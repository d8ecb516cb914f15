/*
 * Shows the checkout toggle switch when invoked with true, and sets it to gone when invoked with
 * false.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutToggleHandler(private val fragment: CheckoutStepThreeFragment) : (Boolean) -> Unit by {
    fragment.binding.toggleSwitch.setVisibleOrGone(it)
}

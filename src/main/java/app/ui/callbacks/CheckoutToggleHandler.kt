package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * Forwards each emitted Boolean together with the binding's toggleSwitch.
 */
class CheckoutToggleHandler(private val fragment: CheckoutStepThreeFragment) : (Boolean) -> Unit by {
    androidx.appcompat.app.j0_2.q(it, "it", fragment.binding.toggleSwitch)
}

package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** The separator above the PC Optimum section shows only while the bag holds items. */
class SeparatorsVisibilityToggler(private val fragment: CheckoutStepThreeFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.pcoSeparator.setVisibleOrGone(visible)
    }
}

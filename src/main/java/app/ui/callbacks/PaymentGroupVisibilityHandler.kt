/*
 * Passes each flag straight to setVisibleOrGone on the third checkout step's payment selection
 * group; nothing is kept.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import app.interop.setVisibleOrGone

class PaymentGroupVisibilityHandler(
    private val fragment: CheckoutStepThreeFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        fragment.binding.selectPaymentsGroup.setVisibleOrGone(visible)
    }
}

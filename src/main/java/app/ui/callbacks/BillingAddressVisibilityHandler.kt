/*
 * Passes each flag straight to setVisibleOrGone on the billing address screen's loading view;
 * nothing is kept between calls.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment

class BillingAddressVisibilityHandler(
    private val fragment: AddPaymentBillingAddressFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        fragment.binding.loadingView.setVisibleOrGone(visible)
    }
}

/*
 * On each Unit signal, shows a default alert dialog with the gift card redemption edge case header
 * and description. This only happens while the fragment still has a context, and otherwise the
 * signal is dropped.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeErrorLambda(@JvmField val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1),
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        fragment.context?.let {
            showAlertDialogWithDefaults(
                it, R.string.gift_card_redemption_edge_case_error_header,
                R.string.gift_card_redemption_edge_case_error_description)
        }
    }
}

/*
 * Shows the place-order error alert from the add-payment billing-address screen.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import app.ui.helpers.AlertDialogs
import kotlin.jvm.internal.Lambda

class PlaceOrderErrorDialogLambda(val paymentFragment: AddPaymentBillingAddressFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        paymentFragment.context?.let {
            // The title, message and call-to-action label come from string resources, and any
            // other settings are left to the helper's defaults. Without a context nothing is
            // shown.
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.checkout_review_place_order_error_title,
                R.string.checkout_review_place_order_error_message,
                R.string.checkout_review_place_order_error_cta
            )
        }
    }

}

/*
 * Shows the place-order error alert on checkout step three each time the Unit signal arrives,
 * using the title, message and call-to-action string resources through
 * showAlertDialogWithDefaults.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import app.ui.helpers.showAlertDialogWithDefaults
import kotlin.jvm.internal.Lambda

class CheckoutPlaceOrderErrorHandler(
    @JvmField val fragment: CheckoutStepThreeFragment,
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The ?. call skips the dialog when the fragment has no context, so an error arriving
        // after detaching shows nothing.
        fragment.context?.showAlertDialogWithDefaults(
            R.string.checkout_review_place_order_error_title,
            R.string.checkout_review_place_order_error_message,
            R.string.checkout_review_place_order_error_cta,
        )
    }
}

/*
 * Shows a fixed alert dialog for delivery mode errors when the fragment emits a Unit event.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepTwoFragment
import kotlin.jvm.internal.Lambda

/**
 * Shows the delivery mode error dialog when a context is available.
 */
internal class ShowDeliveryModeErrorLambda(private val fragment: CheckoutStepTwoFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // No dialog appears if the fragment is detached and its context is null. The title,
        // details and button text come from three string resources.
        fragment.context?.let {
            it.showAlertDialogWithDefaults(
                R.string.checkout_delivery_mode_error_title,
                R.string.checkout_delivery_mode_error_details,
                R.string.checkout_delivery_mode_error_cta
            )
        }
    }
}

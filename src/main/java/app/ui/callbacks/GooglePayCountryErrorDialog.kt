/*
 * Shows the Google Pay country error alert with default settings whenever the Unit event fires.
 * The event value is ignored, and without a fragment context nothing is shown.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class GooglePayCountryErrorDialog(private val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.google_pay_country_error_dialog_title,
                R.string.google_pay_country_error_dialog_message
            )
        }
    }
}

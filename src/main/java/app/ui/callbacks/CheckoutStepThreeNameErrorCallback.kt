/*
 * Shows an error dialog on checkout step three using the Google Pay full-name error title and
 * message with the default dialog settings.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class CheckoutStepThreeNameErrorCallback(
    private val fragment: CheckoutStepThreeFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The dialog is skipped entirely when the fragment has no context.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.google_pay_full_name_error_dialog_title,
                R.string.google_pay_full_name_error_dialog_message
            )
        }
    }
}

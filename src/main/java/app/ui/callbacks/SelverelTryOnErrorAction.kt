/*
 * Shows the product details error dialog, with its title, detail and OK button strings, when the
 * try-on screen reports an error.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelTryOnErrorAction(
    private val fragment: SelverelTryOnFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Nothing is shown while the fragment has no context.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.product_details_error_title,
                R.string.product_details_error_detail,
                R.string.product_details_error_ok_cta
            )
        }
    }
}

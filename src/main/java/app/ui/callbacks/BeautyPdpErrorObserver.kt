/*
 * Error observer that shows a default alert dialog with the product-details error title, detail
 * and OK button label each time an error event fires.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpErrorObserver(
        private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // A detached fragment has a null context, so the event is dropped without showing
        // anything.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                    it,
                    R.string.product_details_error_title,
                    R.string.product_details_error_detail,
                    R.string.product_details_error_ok_cta
            )
        }
    }
}

/*
 * Handles a low-stock error on the product detail screen by alerting the user and disabling the
 * primary button.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class LowStockErrorHandler(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it,
                title = R.string.product_details_add_low_stock_error_title,
                message = R.string.product_details_add_low_stock_error_message,
            )
        }

        // The button is disabled even when there is no context and the dialog is skipped.
        binding.primaryButton.isEnabled = false
    }
}

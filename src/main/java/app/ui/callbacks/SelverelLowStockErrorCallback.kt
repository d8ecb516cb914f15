/*
 * Shows the product-details low-stock error dialog, with default settings, from the try-on
 * fragment each time it is invoked, provided the fragment still has a context; otherwise nothing
 * happens.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import kotlin.jvm.internal.Lambda

internal class SelverelLowStockErrorCallback(
    private val fragment: SelverelTryOnFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p: Unit) {
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context = context,
                title = R.string.product_details_add_low_stock_error_title,
                message = R.string.product_details_add_low_stock_error_message)
        }
    }
}

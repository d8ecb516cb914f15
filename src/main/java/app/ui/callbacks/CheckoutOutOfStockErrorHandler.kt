/*
 * Shows an out-of-stock alert on the checkout review step, with default styling and a positive
 * button that runs CheckoutStepThreeReloadAction for the same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class CheckoutOutOfStockErrorHandler(private val fragment: CheckoutStepThreeFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // When the fragment has no context, such as while it is detached, no dialog is shown and
        // the event is dropped.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                title = R.string.checkout_review_place_order_all_stock_error_title,
                message = R.string.checkout_review_place_order_all_stock_error_message,
                positiveButtonMessage = R.string.checkout_review_place_order_all_stock_error_cta,
                onPositiveClick = CheckoutStepThreeReloadAction(fragment)
            )
        }
    }
}

/*
 * Shows the cancel-order error alert with a contact-us button and a dismiss button, and passes
 * OrderHistoryNavigateAction as its click action, which dials for help.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class CancelOrderErrorDialog(val fragment: OrderHistoryFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Nothing is shown when the fragment has no context, so a call after detach is dropped.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.cancel_order_error_alert_title,
                R.string.cancel_order_error_alert_body,
                R.string.contact_us_beauty_call_cta,
                R.string.cart_out_of_stock_items_dismiss_cta,
                OrderHistoryNavigateAction(fragment)
            )
        }
    }
}

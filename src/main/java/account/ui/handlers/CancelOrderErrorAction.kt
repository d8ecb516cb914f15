/*
 * Shows an alert with the cancel-order error title and body, a contact-us button and a dismiss
 * button. OrderDetailsTabSelector, built with the details fragment, handles the chosen button.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import app.ui.helpers.AlertDialogs

class CancelOrderErrorAction(private val view: View, private val fragment: OrderHistoryDetailsFragment) : Function1<Unit, Unit>
{
    override fun invoke(p1: Unit)
    {
        // Nothing is shown when the view's context is null.
        view.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                    it, R.string.cancel_order_error_alert_title, R.string.cancel_order_error_alert_body,
                    R.string.contact_us_beauty_call_cta, R.string.cart_out_of_stock_items_dismiss_cta,
                    OrderDetailsTabSelector(fragment)
            )
        }
    }
}

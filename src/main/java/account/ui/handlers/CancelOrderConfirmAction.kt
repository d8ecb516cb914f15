/*
 * Asks the user to confirm an order cancellation with a yes/no alert. OrderSelectionCallback
 * receives the fragment and the order so it can act on the chosen button.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment
import app.ui.helpers.AlertDialogs

class CancelOrderConfirmAction(private val fragment: OrderHistoryFragment) : Function1<OrderAccountItem, Unit>
{
    override fun invoke(order: OrderAccountItem)
    {
        // When the fragment has no context, for example once it is detached, no dialog is shown.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                    it, R.string.cancel_order_confirm_alert_header, null, R.string.cancel_order_confirm_alert_cta_yes, R.string.cancel_order_confirm_alert_cta_no,
                    OrderSelectionCallback(fragment, order)
            )
        }
    }
}

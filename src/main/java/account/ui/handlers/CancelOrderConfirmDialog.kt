/*
 * Shows a yes/no confirmation alert for cancelling an order, built from string resources.
 * Confirming hands off to an OrderCancelPublisher that is created with the same fragment.
 */
package account.ui.handlers

import android.view.View
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class CancelOrderConfirmDialog(
    private val view: View,
    private val fragment: OrderHistoryDetailsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // When context is null, the call is skipped and no dialog appears.
        view.context?.showAlertDialogWithDefaults(
            R.string.cancel_order_confirm_alert_header,
            positiveButtonMessage = R.string.cancel_order_confirm_alert_cta_yes,
            negativeButtonMessage = R.string.cancel_order_confirm_alert_cta_no,
            onPositiveClick = OrderCancelPublisher(fragment)
        )
    }
}

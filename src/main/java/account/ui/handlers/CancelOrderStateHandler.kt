/*
 * After an order is cancelled, confirms it with a snackbar and hides the cancel controls on the
 * order details screen. The order number passed in replaces the order-number key in the
 * confirmation text. The snackbar gets the success background, the highlighted text color and the
 * gravity from SeventeenLambda.
 */
package account.ui.handlers

import app.context.Replacement
import app.interop.getStringRes
import app.interop.setVisibleOrGone
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class CancelOrderStateHandler(
    val fragment: OrderHistoryDetailsFragment
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val view = fragment.view
        // Without a view no snackbar is built, but the cancel button and its label below are still
        // hidden.
        if (view != null) {
            val message = getStringRes(R.string.cancel_order_toast_message_confirm, view)
            val orderNumberKey = getStringRes(R.string.key_orderNumber, view)
            // Inserts the order number into the confirmation message.
            val builder = androidx.collection.e_2.m(message, Replacement(orderNumberKey, p1))
            val snackbar = SnackbarWrapper(
                view,
                builder,
                3
            )
            snackbar.setBackgroundColor(SnackbarSuccessColorLambda)
            snackbar.setTextColor(OnHighlightedColorLambda)
            snackbar.setGravity2(SeventeenLambda)
            snackbar.dismiss()
        }
        fragment.binding.cancelOrderButton.setVisibleOrGone(false)
        fragment.binding.cancelOrderLabel.setVisibleOrGone(false)
    }
}

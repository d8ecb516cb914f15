/*
 * Shows a snackbar for an order whose cancellation the handler receives, with the message built
 * from a template string in which the order number replaces its key.
 */
package account.ui.handlers

import android.text.SpannableStringBuilder
import app.accountlist.OrderAccountItem
import app.context.Replacement
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class CancelOrderSnackbarShower(private val fragment: OrderHistoryFragment) : Function1<OrderAccountItem, Unit> {
    override fun invoke(p0: OrderAccountItem) {
        // Does nothing when the fragment has no view, for example before its view is created or
        // after it is destroyed.
        fragment.view?.let { view ->
            val text: SpannableStringBuilder = androidx.collection.e_2.m(
                view.context.getString(R.string.cancel_order_toast_message_confirm),
                Replacement(view.context.getString(R.string.key_orderNumber), p0.orderNumber)
            )
            // The snackbar is anchored to the fragment's view and shows the substituted text.
            val snackbar = SnackbarWrapper(view, text, 2)
            snackbar.setBackgroundColor(SnackbarSuccessColorLambda)
            snackbar.setTextColor(OnHighlightedColorLambda)
            snackbar.setGravity2(SeventeenLambda)
            snackbar.dismiss()
        }
    }
}

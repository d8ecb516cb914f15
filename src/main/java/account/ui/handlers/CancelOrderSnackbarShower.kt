package account.ui.handlers

import android.text.SpannableStringBuilder
import app.accountlist.OrderAccountItem
import app.context.Replacement
import app.interop.InteropHelpers
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

/**
 * Shows the cancel confirmation with the order number.
 */
class CancelOrderSnackbarShower(private val fragment: OrderHistoryFragment) : Function1<OrderAccountItem, Unit> {
    override fun invoke(p0: OrderAccountItem) {
        // Without a view, such as after the view is destroyed, no snackbar is shown.
        fragment.view?.let { view ->
            val text: SpannableStringBuilder = androidx.collection.e_2.m(
                InteropHelpers.getString(R.string.cancel_order_toast_message_confirm, view),
                Replacement(InteropHelpers.getString(R.string.key_orderNumber, view), p0.orderNumber)
            )
            // The message is built from the confirmation resource and a Replacement pairing the
            // key_orderNumber string with the item's order number.
            val snackbar = SnackbarWrapper(view, text, 2)
            snackbar.backgroundColor(SnackbarSuccessColorLambda)
            snackbar.textColor(OnHighlightedColorLambda)
            snackbar.textAlignment(SeventeenLambda)
            snackbar.show()
        }
    }
}

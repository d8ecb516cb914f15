/*
 * Shows the cart entry limit error alert with default settings on the try-on screen when the event
 * fires. If the fragment has no context, the event is dropped.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import kotlin.jvm.internal.Lambda

internal class SelverelCartLimitDialog(private val fragment: SelverelTryOnFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.cart_update_entry_limit_error_title,
                R.string.cart_update_entry_limit_error_message
            )
        }
    }
}

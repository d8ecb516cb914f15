/*
 * A second action-code click listener whose target and payload are cast in each branch, so callers
 * must pair them as that branch expects. Code 0 calls a two-string callback with a cart entry's
 * key and value, and 1 passes an account's id to a callback. Code 2 dismisses a snackbar and sets
 * a notification flag. Any other code hands the negative click to PcoAlertDialog.
 */
package app.cart.ui

import android.content.DialogInterface
import android.view.View
import app.account.AccountViewHolder
import com.google.android.material.snackbar.Snackbar
import pco.offers.views.PcoAlertDialog

class DispatchingClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> with(target as CartEntryViewHolder) {
                val onClick = payload as Function2<String, String, Unit>
                val key = entryKey
                val value = entryValue
                // Key and value must both be non-null, or the click is ignored.
                if (key != null && value != null) {
                    onClick(key, value)
                }
            }

            1 -> {
                val listener = payload as Function1<Any?, Unit>
                with(target as AccountViewHolder) {
                    // Nothing is called when the holder has no data.
                    data?.let { listener(it.id) }
                }
            }

            2 -> {
                val notification = target as com.onetrust.otpublishers.headless.Internal.syncnotif.c_2
                val snackbar = payload as Snackbar
                snackbar.dismiss()
                // The flag only goes from false to true, so later clicks leave it set.
                if (!notification.a) {
                    notification.a = true
                }
            }

            else -> PcoAlertDialog.handleNegativeClick(
                target as PcoAlertDialog,
                payload as DialogInterface.OnClickListener
            )
        }
    }

}

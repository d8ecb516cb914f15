/*
 * Handles the cart entry-limit case on the beauty product page by showing the entry-limit error
 * dialog and then disabling the primary button.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpEntryLimitAction(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.cart_update_entry_limit_error_title,
                R.string.cart_update_entry_limit_error_message
            )
        }
        // This runs outside the context check, so the button is disabled even when no dialog could
        // be shown.
        binding.primaryButton.isEnabled = false
    }
}

/*
 * Shows a recipient error alert with fixed header and description strings and the helper's default
 * buttons. When the fragment has no context, the call does nothing.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment

class RecipientErrorHandler(private val recipientDetailsFragment: RecipientDetailsFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        recipientDetailsFragment.context?.apply {
            showAlertDialogWithDefaults(
                title = R.string.gift_card_redeem_recipient_error_header,
                message = R.string.gift_card_redeem_recipient_error_description,
            )
        }
    }
}

/*
 * Asks the user to confirm removing a payment method. Given a token, it shows a yes/no alert, and
 * only the positive button passes that token on for deletion through PaymentRemoveConfirmAction.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment
import app.ui.helpers.showAlertDialogWithDefaults

class PaymentRemoveHandler(
    val fragment: PaymentInformationFragment,
) : (String) -> Unit {

    override fun invoke(token: String) {
        // With no context attached, no dialog appears and the token goes nowhere.
        fragment.context?.let { context ->
            showAlertDialogWithDefaults(
                context = context,
                title = R.string.account_payment_remove_confirm_title,
                message = R.string.account_payment_remove_confirm_message,
                positiveButtonMessage = R.string.account_payment_remove_confirm_cta_yes,
                negativeButtonMessage = R.string.account_payment_remove_confirm_cta_no,
                onPositiveClick = PaymentRemoveConfirmAction(fragment, token),
            )
        }
    }
}

/*
 * Handles a phone number update event. It clears the shared navigation flag and resets the view
 * model's updatedPhoneNumber to false. When a context exists, it also builds a success snackbar
 * with the updated-number message on the content view.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import extensions.phoneNumberNavigateAction
import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import app.signin.ThreeLambda

class PhoneNumberUpdatedHandler(
    val fragment: NotificationSettingsConsolidationFragment,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // Clears the flag PhoneNumberEditHandler sets, then sends false on updatedPhoneNumber.
        phoneNumberNavigateAction = false
        fragment.notificationViewModel.updatedPhoneNumber.send(false)
        // Without an attached context no message is shown, although both resets above still happen.
        fragment.context?.let { context ->
            val message = context.getString(R.string.pharmacy_account_phone_number_updated_toast_message)
            // Each setter gets a supplier or lambda object rather than a direct colour or icon.
            // After apply returns the configured wrapper, dismiss is called on it.
            SnackbarWrapper(fragment.binding.contentView, message, 3).apply {
                setBackgroundColor(SnackbarSuccessLightBackgroundSupplier)
                setTextColor(OnContentBackgroundSupplier)
                setGravity2(ThreeLambda)
                setLeftIcon(CheckmarkDrawableLambda)
                setRightIcon(ClearIconLambda)
                setActionListener()
            }.dismiss()
        }
    }
}

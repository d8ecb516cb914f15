/*
 * Shows a success snackbar on the notification settings content view saying the text message
 * preference was updated, each time Unit arrives.
 */
package account.ui.handlers

import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import app.signin.ThreeLambda
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

internal class NotificationPreferenceUpdateHandler internal constructor(private val fragment: NotificationSettingsConsolidationFragment) : (Unit) -> Unit {
    override fun invoke(invoke: Unit) {
        // Does nothing when the fragment has no context, as when it is not attached.
        fragment.context?.let { context ->
            with(fragment.binding.contentView) {
                // Builds the message from a string resource, then applies the success background,
                // text colour, gravity, and left and right icons in that order.
                SnackbarWrapper(this, context.getString(R.string.pharmacy_account_text_message_preference_updated_toast_message), 3).apply {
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
}

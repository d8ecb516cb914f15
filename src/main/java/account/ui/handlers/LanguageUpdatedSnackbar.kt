/*
 * Shows a success snackbar confirming the language update each time it receives a Unit event,
 * anchored to the fragment's content view. The message is read from string resources through the
 * fragment's context, and the wrapper gets its background, text colour, gravity, both icons and an
 * action before dismiss is called on it.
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

class LanguageUpdatedSnackbar(
    private val fragment: NotificationSettingsConsolidationFragment
) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        val context = fragment.context
        // A detached fragment has no context, so the event is dropped and nothing is shown.
        if (context != null) {
            val toastMessage = context.getString(
                    R.string.pharmacy_account_language_updated_toast_message
                )
                // Colours, gravity, icons and action are all set before the wrapper shows it.
                SnackbarWrapper(fragment.binding.contentView, toastMessage, 3).apply {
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

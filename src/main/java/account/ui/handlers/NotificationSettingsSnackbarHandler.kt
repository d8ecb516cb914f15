/*
 * Shows the given message in a SnackbarWrapper over the notification settings fragment's content
 * view, with 3 as the third constructor argument. Before dismiss() is called, it passes fixed
 * suppliers to the background, text color, gravity, left icon and right icon setters, and calls
 * setActionListener.
 */
package account.ui.handlers

import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.ThreeLambda
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSettingsSnackbarHandler(
    val fragment : NotificationSettingsConsolidationFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        val snackbar = SnackbarWrapper(
            fragment.binding.contentView,
            message,
            3
        )
        snackbar.setBackgroundColor(SnackbarSuccessLightBackgroundSupplier)
        snackbar.setTextColor(OnContentBackgroundSupplier)
        snackbar.setGravity2(ThreeLambda)
        snackbar.setLeftIcon(CheckmarkDrawableLambda)
        snackbar.setRightIcon(ClearIconLambda)
        snackbar.setActionListener()
        snackbar.dismiss()
    }
}

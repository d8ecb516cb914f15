package account.ui.handlers

import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.SnackbarGravitySupplier
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Shows each incoming message as a success-styled snackbar on the settings content view, with a
 * checkmark and a clear icon.
 */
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
        snackbar.setGravity2(SnackbarGravitySupplier)
        snackbar.setLeftIcon(CheckmarkDrawableLambda)
        snackbar.setRightIcon(ClearIconLambda)
        snackbar.setActionListener()
        // The top margin comes from the fragment, so placement follows that fragment's layout.
        snackbar.setTopMargin(fragment.snackbarTopMargin)
        snackbar.dismiss()
    }
}

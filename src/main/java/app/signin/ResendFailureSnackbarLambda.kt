package app.signin

import android.view.View
import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

/**
 * Shows a failure snackbar when a resend request fails.
 */
internal class ResendFailureSnackbarLambda(
    private val view: View,
    private val fragment: DrxAccountLockedFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // This mirrors the success snackbar, but uses the failure color, text color and warning
        // icon suppliers.
        SnackbarWrapper(
            anchor = view,
            message = view.context.getString(string.pharmacy_account_security_challenge_locked_resend_request_failed),
            duration = 3
        ).also { snackbar: SnackbarWrapper ->
            snackbar.backgroundColor = SnackbarFailureBackgroundSupplier
            snackbar.textColor = OnSnackbarFailureTextColourSupplier
            snackbar.gravity = ThreeSupplier
            snackbar.leftIcon = WarningIconSupplier
            snackbar.rightIcon = ClearIconSupplier
            snackbar.addDismissAction()
            snackbar.topMargin = fragment.topMargin()
        }.show()
    }
}

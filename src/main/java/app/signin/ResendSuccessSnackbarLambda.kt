package app.signin

import android.view.View
import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

/**
 * Shows a success snackbar after a resend request is sent.
 */
internal class ResendSuccessSnackbarLambda(
    private val view: View,
    private val fragment: DrxAccountLockedFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // All styling is set inside also before show(), so the snackbar appears fully configured.
        // The top margin comes from the fragment.
        SnackbarWrapper(
            anchor = view,
            message = view.context.getString(string.pharmacy_account_security_challenge_locked_resend_request_sent),
            duration = 3
        ).also { snackbar: SnackbarWrapper ->
            snackbar.backgroundColor = SnackbarSuccessLightBackgroundSupplier
            snackbar.textColor = OnContentBackgroundSupplier
            snackbar.gravity = ThreeLambda
            snackbar.leftIcon = CheckmarkDrawableLambda
            snackbar.rightIcon = ClearIconLambda
            snackbar.addDismissAction()
            snackbar.topMargin = fragment.topMargin()
        }.show()
    }
}

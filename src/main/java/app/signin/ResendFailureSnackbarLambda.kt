/*
 * Builds a snackbar for a failed resend request with the failure text and 3. It styles the
 * snackbar through supplier objects and offsets it by the fragment's action bar size, then calls
 * dismiss on the value returned by also. It matches ResendSuccessSnackbarLambda except for the
 * failure colors and the warning left icon.
 */
package app.signin

import android.view.View
import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

internal class ResendFailureSnackbarLambda(
    private val view: View,
    private val fragment: DrxAccountLockedFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        SnackbarWrapper(
            view,
            view.context.getString(string.pharmacy_account_security_challenge_locked_resend_request_failed),
            3
        ).also { snackbar: SnackbarWrapper ->
            snackbar.setBackgroundColor(SnackbarFailureBackgroundSupplier)
            snackbar.setTextColor(OnSnackbarFailureTextColourSupplier)
            snackbar.setGravity2(ThreeSupplier)
            // A warning icon on the left marks the failure; the right icon is the clear supplier.
            snackbar.setLeftIcon(WarningIconSupplier)
            snackbar.setRightIcon(ClearIconSupplier)
            snackbar.setActionListener()
            snackbar.setTopMargin(fragment.getActionBarSize())
        }.dismiss()
    }
}

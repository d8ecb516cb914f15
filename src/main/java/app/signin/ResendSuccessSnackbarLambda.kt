/*
 * Builds a snackbar for a sent resend request with the success text and 3. It styles the snackbar
 * through singleton suppliers, several of them defined in this package, then calls dismiss on the
 * value returned by also.
 */
package app.signin

import android.view.View
import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

internal class ResendSuccessSnackbarLambda(
    private val view: View,
    private val fragment: DrxAccountLockedFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        SnackbarWrapper(
            view,
            view.context.getString(string.pharmacy_account_security_challenge_locked_resend_request_sent),
            3
        ).also { snackbar: SnackbarWrapper ->
            snackbar.setBackgroundColor(SnackbarSuccessLightBackgroundSupplier)
            snackbar.setTextColor(OnContentBackgroundSupplier)
            // ThreeLambda returns 3, so setGravity2 receives 3 each time it reads the supplier.
            snackbar.setGravity2(ThreeLambda)
            // CheckmarkDrawableLambda and ClearIconLambda give the checkmark and clear drawable
            // ids for the two icons.
            snackbar.setLeftIcon(CheckmarkDrawableLambda)
            snackbar.setRightIcon(ClearIconLambda)
            snackbar.setActionListener()
            // The top margin is read from the fragment at the moment the snackbar is built.
            snackbar.setTopMargin(fragment.getActionBarSize())
        }.dismiss()
    }
}

/*
 * Shows the same beauty-category error alert when logout fails. Unlike the login-failure handler,
 * it leaves the root layout's visibility alone. The failure result itself is never read.
 */
package app.onboarding

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import login.result.FailedToLogoutResult

class ErrorDialogHandler(private val activity: MainActivity) : Function1<FailedToLogoutResult, Unit> {
    override operator fun invoke(p1: FailedToLogoutResult) {
        showAlertDialogWithDefaults(
            activity,
            R.string.beauty_category_error_title,
            R.string.beauty_category_error_message,
            R.string.beauty_category_error_ok_button_cta
        )
        return
    }
}

/*
 * Handles a failed login by making the main root layout visible. It then shows an alert dialog
 * built from the beauty-category error title, message and OK button strings.
 */
package app.onboarding

import android.view.View
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import login.result.FailedToLoginResult

class BeautyCategoryErrorHandler(private val activity: MainActivity) : Function1<FailedToLoginResult, Unit> {
    override operator fun invoke(p1: FailedToLoginResult) {
        // The !! throws if the activity's layout has no main_root_layout view.
        val rootLayout = activity.findViewById<View>(R.id.main_root_layout)!!
        rootLayout.setVisibility(View.VISIBLE)
        showAlertDialogWithDefaults(
            activity,
            R.string.beauty_category_error_title,
            R.string.beauty_category_error_message,
            R.string.beauty_category_error_ok_button_cta
        )
        return
    }
}

/*
 * Shows the favourites login dialog with sign-in and OK buttons; the sign-in button runs
 * BeautyPdpRetryAction for the same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpLoginDialogHandler(
    private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // When the context is null, as for a fragment that is no longer attached, the dialog is
        // skipped silently.
        fragment.context?.showAlertDialogWithDefaults(
            title = R.string.beauty_favourites_login_title,
            message = R.string.beauty_favourites_login_message,
            positiveButtonMessage = R.string.sign_in_CTA,
            negativeButtonMessage = R.string.beauty_category_error_ok_button_cta,
            onPositiveClick = BeautyPdpRetryAction(fragment)
        )
    }
}

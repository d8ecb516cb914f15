package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpLoginDialogHandler(
    private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Skipped without a context. Sign-in runs BeautyPdpRetryAction, and the secondary button
        // is given no action here.
        fragment.context?.showAlertDialogWithDefaults(
            titleId = R.string.beauty_favourites_login_title,
            messageId = R.string.beauty_favourites_login_message,
            primaryButtonId = R.string.sign_in_CTA,
            secondaryButtonId = R.string.beauty_category_error_ok_button_cta,
            onPrimaryButtonSelected = BeautyPdpRetryAction(fragment)
        )
    }
}

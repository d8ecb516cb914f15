/*
 * Shows a default alert with the redeem-tiers selection error title, message and button text
 * whenever the points redemption screen signals that error.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemPCOPointsFragment

internal class PcoRedeemTiersErrorDialog(val fragment: RedeemPCOPointsFragment) : Function1<Unit, Unit> {

    override fun invoke(unused: Unit) {
        // A fragment that is not attached has no context, and then no dialog is shown.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(context, R.string.checkout_review_pco_redeem_tiers_select_error_title, R.string.checkout_review_pco_redeem_tiers_select_error_message, R.string.checkout_review_pco_redeem_tiers_select_error_cta)
        }
    }
}

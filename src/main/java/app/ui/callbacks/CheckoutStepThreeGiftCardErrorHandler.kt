/*
 * Callback for an insufficient gift card balance. It opens an alert whose positive button runs
 * CheckoutStepThreeRefreshLambda for the same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class CheckoutStepThreeGiftCardErrorHandler(private val fragment: CheckoutStepThreeFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Payloads other than Unit throw ClassCastException here, before any dialog.
        val data: Unit = p0 as Unit

        // A detached fragment has no context, so no dialog is shown.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it,
                title = R.string.gift_card_redeem_insufficient_balance_error_header,
                message = R.string.gift_card_redeem_insufficient_balance_error_description,
                positiveButtonMessage = R.string.gift_card_bag_details_incomplete_cta,
                onPositiveClick = CheckoutStepThreeRefreshLambda(fragment)
            )
        }
    }
}

/*
 * Shows an insufficient-payment alert for gift card redemption on the checkout review step. Its
 * positive button runs a CheckoutStepThreeRefresher for the same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class InsufficientPaymentDialogHandler(
    private val fragment: CheckoutStepThreeFragment,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        // Nothing is shown when the fragment has no context, which is the case while it is not
        // attached.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it,
                title = R.string.gift_card_redeem_insufficient_payment_amount_error_header,
                message = R.string.gift_card_redeem_insufficient_payment_amount_error_description,
                positiveButtonMessage = R.string.gift_card_bag_details_incomplete_cta,
                onPositiveClick = CheckoutStepThreeRefresher(fragment),
            )
        }
    }
}

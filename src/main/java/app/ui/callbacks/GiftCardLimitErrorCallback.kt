/*
 * Warns on the third checkout step that the gift card quantity in the bag exceeds its maximum. It
 * uses a one-button alert whose click runs CheckoutStepThreeCallback on the same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class GiftCardLimitErrorCallback(
    private val fragment: CheckoutStepThreeFragment
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // No dialog is shown when the fragment has no context.
        fragment.context?.let { context ->
            showAlertDialogWithDefaults(
                context = context,
                title = R.string.gift_card_bag_total_quantity_exceeded_maximum_limit_error_title,
                message = R.string.gift_card_bag_total_quantity_exceeded_maximum_limit_error_message,
                positiveButtonMessage = R.string.gift_card_bag_details_incomplete_cta,
                onPositiveClick = CheckoutStepThreeCallback(fragment)
            )
        }
    }
}

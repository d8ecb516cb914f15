/*
 * Shows an alert about the gift card daily amount limit, with its positive button wired to a
 * CheckoutRefresher for the same fragment. When the fragment has no context, for example when it
 * is not attached, nothing is shown. The Unit argument is ignored.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import app.ui.helpers.showAlertDialogWithDefaults

class GiftCardLimitDialogLambda(
    val fragment: CheckoutStepThreeFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        (fragment.context)?.let { context ->
            showAlertDialogWithDefaults(
                context = context,
                title = R.string.gift_card_bag_daily_amount_exceeded_maximum_limit_error_title,
                message = R.string.gift_card_bag_daily_amount_exceeded_maximum_limit_error_message,
                positiveButtonMessage = R.string.gift_card_bag_details_incomplete_cta,
                onPositiveClick = CheckoutRefresher(fragment = fragment)
            )
        }
    }
}

/*
 * On the gift-card amount limit error, shows an alert with fixed title, message and button
 * strings. Its positive button runs CheckoutStepThreeRetryLambda for the same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class GiftCardLimitErrorHandler(private val checkoutFragment: CheckoutStepThreeFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // A fragment with no context, for example one that is detached, gets no dialog and the
        // call does nothing.
        checkoutFragment.context?.apply {
            showAlertDialogWithDefaults(
                title = R.string.gift_card_bag_amount_exceeded_maximum_limit_error_title,
                message = R.string.gift_card_bag_amount_exceeded_maximum_limit_error_message,
                positiveButtonMessage = R.string.gift_card_bag_details_incomplete_cta,
                onPositiveClick = CheckoutStepThreeRetryLambda(checkoutFragment)
            )
        }
    }
}

/*
 * Shows the gift-card cross-redemption error alert on checkout step three when the Unit event
 * arrives. It passes the incomplete-details string, a null and a CheckoutStepThreeRetryAction
 * built for the same fragment to the dialog helper, and it shows nothing without a context.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class GiftCardRedeemErrorDialog(private val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.context?.let{
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.gift_card_redeem_cross_redemption_error_header,
                R.string.gift_card_redeem_cross_redemption_error_description,
                R.string.gift_card_bag_details_incomplete_cta,
                null,
                CheckoutStepThreeRetryAction(fragment)
            )
        }
    }
}

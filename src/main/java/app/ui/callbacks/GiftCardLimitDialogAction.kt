/*
 * Shows the gift card redeem limit dialog on checkout step three, with a message that carries the
 * configured maximum amount and a button that runs the step-three retry callback.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class GiftCardLimitDialogAction(
    private val fragment: CheckoutStepThreeFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Shows a dialog when the user reaches the max gift card redeem limit
        fragment.context?.let { context ->
            val title = fragment.getString(R.string.gift_card_redeem_max_reached_limit_error_header)
            // The amount comes from the max_giftcard_redeem_amount integer resource, turned into
            // text and paired with the amount key in a Replacement; the result of e_2.m is
            // converted to a String for the dialog.
            val message = e_2.m(
                fragment.getString(R.string.gift_card_redeem_max_reached_limit_error_description),
                Replacement(
                    fragment.getString(R.string.key_amount),
                    fragment.resources.getInteger(R.integer.max_giftcard_redeem_amount).toString()
                )
            ).toString()
            // Only a positive button and its handler are passed here, and that button is labelled
            // with the bag-details-incomplete CTA string.
            AlertDialogs.showSimpleDialog(
                context,
                title,
                message,
                R.string.gift_card_bag_details_incomplete_cta,
                onPositiveClick = CheckoutStepThreeRetryCallback(fragment)
            )
        }
    }
}

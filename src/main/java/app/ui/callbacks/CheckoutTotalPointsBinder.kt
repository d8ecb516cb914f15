/*
 * Fills the checkout review total-points label with the result of e_2.m, called with the
 * points-value template string and a Replacement that pairs the key_points string with the
 * incoming value.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class CheckoutTotalPointsBinder(private val fragment: CheckoutStepThreeFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding.checkoutReviewTotalPoints.text =
            e_2.m(
                fragment.getString(R.string.checkout_review_total_points_value),
                Replacement(fragment.getString(R.string.key_points), it)
            )
    }
}

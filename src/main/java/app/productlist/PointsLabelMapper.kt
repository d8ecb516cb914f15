/*
 * Builds the points label for a cart from strings fetched through the PaymentController's
 * stringFormatter.
 */
package app.productlist

import app.context.Replacement
import cart.response.Cart2
import com.allelin.shoppersdrugmart.R

internal class PointsLabelMapper(
    private val resources: PaymentController,
) : Function1<Cart2, CharSequence> {

    override fun invoke(cart: Cart2): CharSequence {
                                                            // With a redeem formatted value, the applied-value
                                                            // string is combined with a Replacement pairing
                                                            // key_value and that value; without one, the redeem
                                                            // tiers title is returned.
                                                            val value = cart.optimumRedeemValue?.redeemFormattedValue
            return value?.let {
                resources.stringFormatter(R.string.checkout_review_points_value_applied) + Replacement(resources.stringFormatter(R.string.key_value), it)
            } ?: run {
                resources.stringFormatter(R.string.checkout_review_pco_redeem_tiers_title)
            }
        }
}

/*
 * Returns whether the cart total in the pair's first slot is below its limit, which is 150 when
 * the second slot is true and 50 otherwise.
 */
package app.bag.mapping

import java.math.BigDecimal

private val CART_TOTAL_LIMIT_CDP = BigDecimal(150)
private val CART_TOTAL_LIMIT = BigDecimal(50)

object CdpLimitFilter : Function1<Pair<BigDecimal, Boolean>, Boolean> {
    override fun invoke(cart: Pair<BigDecimal, Boolean>): Boolean {
        // Comparisons are strict: a total of exactly 150 with the flag set gives false, and so
        // does 100 without the flag.
        return cart.second.let { isCdpEligible ->
            if (isCdpEligible) {
                cart.first < CART_TOTAL_LIMIT_CDP
            } else {
                cart.first < CART_TOTAL_LIMIT
            }
        }
    }
}

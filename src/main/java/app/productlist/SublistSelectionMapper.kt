/*
 * Pairs the cart's supported redeem tiers, which are null when there is no optimum account info,
 * with its current redeem value.
 */
package app.productlist

import cart.response.Cart2
import cart.response.OptimumRedeemValue

object SublistSelectionMapper : Function1<Cart2, Pair<List<OptimumRedeemValue>?, OptimumRedeemValue?>> {
    override fun invoke(p1: Cart2): Pair<List<OptimumRedeemValue>?, OptimumRedeemValue?>   = p1.run {
        Pair(optimumAccountInfo?.supportedRedeemTiers, optimumRedeemValue)
    }
}

/*
 * Builds the optimum-points rows of the cart: a signed-out user gets no rows, and a signed-in user
 * gets exactly one row.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import app.di5.Option
import cart.response.Cart2

object PcoMemberCartItems :
    (Option<*>, Boolean, Cart2) -> List<CartRowItem> {
    override fun invoke(pcoMember: Option<*>,
                        isUserLogged: Boolean,
                        cartData: Cart2): List<CartRowItem> {
        return if (isUserLogged) {
                val optimumPointsCount =
                    if (pcoMember.getOrNull() == null) {
                        CartRowItem.LoadingItem()
                    } else {
                        CartRowItem.OptimumPointsItem(
                            cartData.baseOptimumPoints,
                            cartData.bonusOptimumPoints,
                            cartData.totalOptimumPoints
                        )
                    }

                listOf(optimumPointsCount)

        } else emptyList()
    }
}

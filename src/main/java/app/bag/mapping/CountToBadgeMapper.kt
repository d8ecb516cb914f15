/*
 * Builds the badge state, showing the count as text and active only when the count is above zero.
 */
package app.bag.mapping

import app.cart.state.EmptyCartFavouriteState

object CountToBadgeMapper : Function1<Int, EmptyCartFavouriteState> {
    override fun invoke(count: Int): EmptyCartFavouriteState {
        return EmptyCartFavouriteState(nonEmpty = count.toString(), isActive = count > 0)
    }
}

/*
 * Each time it is invoked, posts a navigation action from the cart to the shop-down screen through
 * the cart fragment.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.share.NavigationAction

internal class NavigateToShopDownHandler(private val fragment: CartFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        val action = NavigationAction(
            R.id.action_cartFragment_to_shopDownFragmentCart

        )
        fragment.postAction(action)
    }
}

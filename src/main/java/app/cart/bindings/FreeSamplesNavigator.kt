/*
 * Ignores its input, posts a navigation action from the cart fragment to the free samples fragment
 * through postAction, and returns Unit.
 */
package app.cart.bindings

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

/**
 * Navigates to the free samples screen.
 */
class FreeSamplesNavigator(
    private val cartFragment: CartFragment,
) : (Any?) -> Any? {
    override operator fun invoke(unit: Any?): Any? {
        cartFragment.postAction(NavigationAction(R.id.action_cartFragment_to_freeSamplesFragment))
        return Unit
    }
}

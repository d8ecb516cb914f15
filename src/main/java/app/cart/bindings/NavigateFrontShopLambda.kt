/*
 * When called, selects the Dashboard bottom tab first and then follows the global action to the
 * front shop screen. The cast throws ClassCastException if the fragment is not a
 * MainContentFragment.
 */
package app.cart.bindings

import account.MainContentFragment
import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class NavigateFrontShopLambda(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        (fragment as MainContentFragment).run {
            selectBottomTab((Tab.Dashboard.tabFragmentId))
            navigate((ActionOnlyNavDirections(R.id.action_global_to_front_shop_fragment)))
        }
    }
}

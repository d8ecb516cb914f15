/*
 * Switches to the dashboard bottom tab and then posts a navigation action to the front shop
 * screen; the Unit argument is ignored.
 */
package account.ui.handlers

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment
import com.allelin.shoppersdrugmart.app.ui.model.Tab

class OrderHistoryNavigateToShopHandler(private val fragment: OrderHistoryFragment) : (Unit) -> Unit {
    override fun invoke(ignore: kotlin.Unit) {
        // The navigation post runs inside also, so it happens only after the tab switch returns.
        fragment.selectBottomTab(Tab.Dashboard.tabFragmentId).also {
            fragment.postAction(ActionOnlyNavDirections(R.id.action_global_to_front_shop_fragment))
        }
    }
}

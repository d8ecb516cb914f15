/*
 * When invoked, moves from order history to the dashboard bottom tab, then queues navigation to
 * the front shop fragment through the fragment's postAction rather than navigating at once.
 */
package account.ui.handlers

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment
import com.allelin.shoppersdrugmart.app.ui.model.Tab

class OrderHistoryDashboardHandler(private val fragment: OrderHistoryFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.selectBottomTab(Tab.Dashboard.tabFragmentId)
        fragment.postAction(ActionOnlyNavDirections(R.id.action_global_to_front_shop_fragment))
    }
}

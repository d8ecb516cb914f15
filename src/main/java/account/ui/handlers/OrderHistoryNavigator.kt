/*
 * Turns a Unit event into a navigation action from the order history to the nested beauty search
 * and hands it to the fragment's postAction.
 */
package account.ui.handlers

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

/**
 * Navigates from the order history to the beauty search.
 */
class OrderHistoryNavigator(private val fragment: OrderHistoryFragment) : (Unit) -> Unit {
    override fun invoke(_ignored: Unit) {
        val action = NavigationAction(action = R.id.action_orderHistoryFragment2_to_nested_beauty_search)
        fragment.postAction(action)
    }
}

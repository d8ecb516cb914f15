/*
 * Forwards a tapped order item to the order history view model by emitting it on the view-details
 * click action.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class OrderHistoryEventHandler(private val fragment: OrderHistoryFragment) : (OrderAccountItem) -> Unit {
    override fun invoke(orderAccountItem: OrderAccountItem) {
        fragment.viewModel.actions.clickViewDetailButton.emit(orderAccountItem)
    }
}

/*
 * Passes a tapped order row item to the view model's view-details click action, so whatever
 * observes that stream decides the response.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class OrderHistoryEventForwarder(private val fragment: OrderHistoryFragment) : Function1<OrderAccountItem, Unit> {
    override fun invoke(p1: OrderAccountItem) {
        fragment.viewModel.actions.clickViewDetailButton.emit(p1)
    }
}

/*
 * Posts an action that carries the received page input data back to the order history fragment
 * itself.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData

class OrderHistoryPageNavigator(private val fragment: OrderHistoryFragment) : Function1<OrderHistoryListPageInputData, Unit> {
    override fun invoke(p0: OrderHistoryListPageInputData) {
        fragment.postAction(ActionOrderHistoryFragment2Self(p0))
    }
}

/*
 * Turns a tapped order row into an OrderHistoryNavAction that carries the order's number and GUID,
 * then posts it through the order history fragment.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment

class OrderSelectedHandler(
    private val fragment: OrderHistoryFragment
) : (OrderAccountItem) -> Unit {
    override fun invoke(item: OrderAccountItem) {
        fragment.postAction(
            OrderHistoryNavAction(
                orderNumber = item.orderNumber,
                orderGuid = item.orderGuid
            )
        )
    }
}

/*
 * Turns an order item into the view model's order repository cancel stream for that item's order
 * GUID.
 */
package app.account

import app.accountlist.OrderAccountItem
import io.reactivex.Observable

class AccountItemMapper(val viewModel: OrderHistoryListViewModel) :
    (OrderAccountItem) -> Observable<*> {
    override fun invoke(accountItem: OrderAccountItem): Observable<*> =
        with(viewModel) { orderRepo.cancelOrder(accountItem.orderGuid) }
}

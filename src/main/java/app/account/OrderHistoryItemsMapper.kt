package app.account

import app.accountlist.AdapterItem
import app.beauty.OrderHistory
import app.di5.Option

/** The order history page's rows from the repository's order history, with the view model's strings. */
class OrderHistoryItemsMapper(private val viewModel: OrderHistoryListViewModel) : (Any?) -> List<AdapterItem> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(orderHistory: Any?): List<AdapterItem> =
        OrderHistoryListMapper(viewModel.stringResolver)(orderHistory as Option<OrderHistory>)
}

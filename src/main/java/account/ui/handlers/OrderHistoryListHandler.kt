/*
 * Shows the order history section only when the product list has items, and submits a non-empty
 * list to the product adapter.
 */
package account.ui.handlers

import app.accountlist.ProductItem
import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryListHandler(
    val fragment: OrderHistoryDetailsFragment,
) : (List<ProductItem>) -> Unit {

    override fun invoke(orderHistoryList: List<ProductItem>) {
        // An empty list only hides the container and submits nothing, so the adapter keeps its
        // earlier items.
        if (orderHistoryList.isEmpty())
            fragment.binding.orderHistoryContainer.visibility = View.GONE
        else {
            fragment.binding.orderHistoryContainer.visibility = View.VISIBLE
            fragment.productAdapter.submitList(orderHistoryList)
        }
    }
}

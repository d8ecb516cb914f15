/*
 * Shows the order details product list for a non-empty list and submits the list to the gift card
 * adapter; an empty list hides the view with gone.
 */
package account.ui.handlers

import app.accountlist.ProductItem
import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderListVisibilityHandler(val fragment: OrderHistoryDetailsFragment) : Function1<List<ProductItem>, Unit> {
    override fun invoke(p1: List<ProductItem>) {
        // An empty list is never submitted, so the adapter keeps its previous items while hidden.
        if (p1.isEmpty()) {
            fragment.binding.orderHistoryList.setVisibility(View.GONE)
        } else {
            fragment.binding.orderHistoryList.setVisibility(View.VISIBLE)
            fragment.giftCardAdapter.submitList(p1)
        }
    }
}
